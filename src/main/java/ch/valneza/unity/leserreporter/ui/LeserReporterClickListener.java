/*
 * Click listener that serves two screens, chosen by the int type fixed at construction. Type 0
 * forwards the click to LeserReporterFragment.onViewClick, and any other value pops the back stack
 * of a MapFullScreenFragment.
 */
package ch.valneza.unity.leserreporter.ui;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import app.ui.BaseFragment;

import ch.valneZa.i20Min.ui.menu.cockpit.MapFullScreenFragment;

public final class LeserReporterClickListener implements View.OnClickListener {

    public final int type;

    public final BaseFragment fragment;


    public LeserReporterClickListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0:
                LeserReporterFragment.onViewClick((LeserReporterFragment) this.fragment, view);
                return;
            // Every type other than 0 lands here; the cast throws ClassCastException unless the
            // stored fragment is a MapFullScreenFragment.
            default:
                FragmentKt.findNavController((MapFullScreenFragment) this.fragment).popBackStack();
                return;
        }
    }
}
