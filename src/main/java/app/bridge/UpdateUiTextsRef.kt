package app.bridge

import ch.valneZa.i20Min.MainActivity

/**
 * Method reference to `MainActivity.updateUITexts()` used as a `() -> Unit`.
 */
internal class UpdateUiTextsRef(
  private val activity: MainActivity,
) : () -> Unit {
  /**
   * Runs updateUITexts on the calling thread; nothing here switches dispatcher.
   */
  override fun invoke() {
    activity.updateUITexts()
  }
}
