/*
 * Runnable that snaps a bottom navigation indicator to whichever item is selected at the moment it
 * runs.
 */
package app.navigation2;

import android.view.View;

import ch.valneZa.i20Min.widget.BottomNavigationViewWithIndicator;

public final class BottomNavigationReselector implements Runnable {

    public final View view;

    public final BottomNavigationViewWithIndicator indicator;

    public BottomNavigationReselector(View view, BottomNavigationViewWithIndicator indicator) {
        this.view = view;
        this.indicator = indicator;
    }

    @Override
    public final void run() {
        BottomNavigationViewWithIndicator navigationView = this.indicator;
        // The selected id is read inside run, not captured in the constructor, so posting this
        // runnable late still targets the current selection.
        navigationView.moveIndicatorTo(navigationView.getSelectedItemId(), false);
    }
}
