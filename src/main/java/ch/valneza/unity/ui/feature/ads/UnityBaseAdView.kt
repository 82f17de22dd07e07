package ch.valneza.unity.ui.feature.ads

/** An ad view of the feeds: its ad is paused, resumed and destroyed with the screen. */
interface UnityBaseAdView {
    fun destroy()

    fun pause() {}

    fun resume() {}

    fun setAdTitleText(text: String?)
}
