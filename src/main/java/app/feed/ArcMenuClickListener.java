package app.feed;

import android.view.View;

/** Receives the clicks on the arc menu's and the options toolbar's items. */
public interface ArcMenuClickListener {
    void onArcMenuItemClick(View menuItemView, int menuItemId, boolean menuItemEnabled, boolean fromActionBar);
}
