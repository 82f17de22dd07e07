package app.bridge

import ch.valneZa.i20Min.MainActivity

/**
 * Method reference to `MainActivity.updateUITexts()` used as a `() -> Unit`.
 */
internal class UpdateUiTextsAltRef(
  private val activity: MainActivity,
) : () -> Unit {
  /**
   * Same behaviour as UpdateUiTextsRef: calls updateUITexts on the calling thread.
   */
  override fun invoke() {
    activity.updateUITexts()
  }
}
