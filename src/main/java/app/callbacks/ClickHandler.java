/*
 * Dispatches a click by the kind given at construction: kind 0 calls replay on the video view
 * fragment's view model, and any other kind passes the fragment and the clicked view to the static
 * h method of m_2.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment;

public final class ClickHandler implements View.OnClickListener {
    // Selects which kind of fragment handles the click.
    public final int kind;
    public final Fragment target;

    public ClickHandler(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Fragment fragment = this.target;
        // The target is cast without a check, so a fragment that does not match its kind throws
        // ClassCastException.
        switch (i) {
            case 0:
                int i2 = UnityVideoViewFragment.DEFAULT_VALUE;
                ((UnityVideoViewFragment) fragment).getVideoViewModel().replay();
                return;
            default:
                com.onetrust.otpublishers.headless.UI.fragment.m_2.h((com.onetrust.otpublishers.headless.UI.fragment.m_2) fragment, view);
                return;
        }
    }
}
