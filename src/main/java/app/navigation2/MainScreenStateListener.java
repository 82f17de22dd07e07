/*
 * Contract through which the main screen answers which screens (comments, rating, share, TSS) are
 * displayed, whether TTS is supported, and receives arc menu item clicks.
 */
package app.navigation2;

import android.view.View;

public interface MainScreenStateListener {
    boolean isCommentsScreenDisplayed();

    boolean isRatingScreenDisplayed();

    boolean isShareScreenDisplayed();

    boolean isTSSDisplayed();

    boolean isTtsSupported();

    void onArcMenuItemClick(View view, int position, boolean isActive, boolean isChecked);
}
