/*
 * Packages a navigation selection as a no-argument function so it can run later.
 */
package app.bridge

import android.view.MenuItem

import ch.valneZa.i20Min.MainActivity

/**
 * Forwards the captured `menuItem` to `MainActivity.onNavigationItemSelected`.
 */
internal class NavigationItemSelected(
  private val activity: MainActivity,
  private val menuItem: MenuItem?,
) : () -> Unit {
  override fun invoke() {
    // Throws NullPointerException if the captured item is null.
    activity.onNavigationItemSelected(menuItem!!)
  }
}
