/*
 * Click listener that forwards a tap to the back press of the cockpit fragment's host activity,
 * the same as the cockpit back action does.
 */
package app.cockpit;

import android.view.View;

import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment;
import app.ui.BaseActivity;

public final class CockpitBackClickListener implements View.OnClickListener {
    public final CockpitFragment fragment;

    public CockpitBackClickListener(CockpitFragment cockpitFragment) {
        this.fragment = cockpitFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = (BaseActivity) this.fragment.getActivity();
        // Taps that arrive while the fragment is detached do nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
