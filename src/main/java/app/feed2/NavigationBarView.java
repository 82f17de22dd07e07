/*
 * Declares two calls, hiding and showing a navigation bar, that every implementing view must
 * provide.
 */
package app.feed2;

public interface NavigationBarView {
    void hideNavigationBar();

    void showNavigationBar();
}
