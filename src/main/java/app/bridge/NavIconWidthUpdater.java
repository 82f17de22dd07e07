/*
 * Runnable that sets the icon width of the first bottom navigation item to 36 dp, converted to
 * pixels for the activity's display. It edits the existing layout params in place rather than
 * replacing them.
 */
package app.bridge;

import android.widget.ImageView;

import ch.valneZa.i20Min.MainActivity;

import com.google.android.material.R;

import util.UnitConverter;

public final class NavIconWidthUpdater implements Runnable {
    public final MainActivity activity;

    public NavIconWidthUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        ((ImageView) activity.getBinding().bottomNavigationView.getChildAt(0)
                .findViewById(R.id.navigation_bar_item_icon_view)).getLayoutParams().width = (int) UnitConverter.dpToPx(activity, 36.0F);
    }
}
