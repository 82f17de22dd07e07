/*
 * Forwards a dialog button click, with the dialog and its button index, to
 * UnityPostCommentView.onConfirmExitClick.
 */
package ch.valneza.unity.comments.ui;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final /* synthetic */ void onClick(DialogInterface dialogInterface, int i) {
        UnityPostCommentView.onConfirmExitClick(dialogInterface, i);
    }
}
