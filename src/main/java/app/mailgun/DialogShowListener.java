/*
 * When the dialog is shown, queues a MailgunBottomSheetExpander for the fragment on the anchor
 * view, so the expander runs on the UI thread after the show callback returns.
 */
package app.mailgun;

import android.content.DialogInterface;
import android.view.View;

import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final View anchorView;
    public final MailgunDialogFragment fragment;

    public DialogShowListener(View view, MailgunDialogFragment mailgunDialogFragment) {
        this.anchorView = view;
        this.fragment = mailgunDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.anchorView.post(new MailgunBottomSheetExpander(this.fragment));
    }
}
