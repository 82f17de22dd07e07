package app.ui

/**
 * Keeps which overlays currently hold the focus over the main screen: a screen requests it when
 * its overlay shows and releases it when the overlay goes.
 */
class OverlayLostGetFocusDelegate {
    private val focusHolders = linkedSetOf<String>()

    fun onFocusRequest(from: String) {
        focusHolders.add(from)
    }

    fun onFocusRelease(from: String) {
        focusHolders.remove(from)
    }
}
