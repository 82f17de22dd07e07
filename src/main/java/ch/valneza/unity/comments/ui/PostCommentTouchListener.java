/*
 * Forwards each touch to UnityPostCommentView.onSetUpTouch and returns its result, which tells
 * Android whether the event was consumed.
 */
package ch.valneza.unity.comments.ui;

import android.view.MotionEvent;
import android.view.View;

public final class PostCommentTouchListener implements View.OnTouchListener {
    @Override
    public final /* synthetic */ boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled;
        handled = UnityPostCommentView.onSetUpTouch(view, motionEvent);
        return handled;
    }
}
