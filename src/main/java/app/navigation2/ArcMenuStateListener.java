/*
 * Callback contract for an arc menu's opening, opened, closing (with duration) and closed
 * transitions.
 */
package app.navigation2;

public interface ArcMenuStateListener {
    void onMenuClosed();

    void onMenuClosing(long duration);

    void onMenuOpened();

    void onMenuOpening();
}
