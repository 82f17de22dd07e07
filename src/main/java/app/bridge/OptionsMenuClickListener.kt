package app.bridge

import android.view.View

import ch.valneZa.i20Min.MainActivity
import clicks.ClickSettings

/**
 * Shows the options menu anchored at the clicked view when clicks are allowed.
 */
internal class OptionsMenuClickListener(
  private val activity: MainActivity,
) : View.OnClickListener {

  override fun onClick(view: View) {
    // Clicks that ClickSettings rejects are dropped silently and no menu is shown.
    if (ClickSettings.isClickable()) {
      activity.mainNavViewModel.showOptionsMenu(view, null)
    }
  }
}
