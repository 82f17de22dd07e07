/*
 * Dispatches a view click on $r8$classId: 0 forwards to UnityPostCommentView.onSetUpClick, and any
 * other value closes a CustomOverlayFragment by telling its view model and then pressing back on
 * its activity.
 */
package ch.valneza.unity.comments.ui;

import android.view.View;

import ch.valneZa.i20Min.ui.custom.CustomOverlayFragment;

import e.k_2;

public final class ClickHandler implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ClickHandler(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        switch (i) {
            case 0:
                UnityPostCommentView.onSetUpClick((UnityPostCommentView) obj, view);
                return;
            default:
                CustomOverlayFragment customOverlayFragment = (CustomOverlayFragment) obj;
                CustomOverlayFragment.Companion companion = CustomOverlayFragment.Companion;
                // The view model hears of the close before the back press, so onClose still runs
                // when the fragment has no activity and the back press is skipped.
                customOverlayFragment.getViewModel().onClose();
                k_2 activity = customOverlayFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
