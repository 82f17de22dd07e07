package ch.valneza.unity.ui.feature.ads

/** Told about the ads of a list: loaded, shown, hidden, failed, opened, closed. Override what matters. */
open class UnityAdListener {
    open fun onAdLoaded(unitId: String? = null) {}

    open fun onDisplayAd() {}

    open fun onHideAd() {}

    /** An ad of [type] for [unitId] did not load, with the reason. */
    open fun onAdFailedToLoad(type: String = "", unitId: String? = null, error: String? = null) {}

    open fun onAdOpened() {}

    open fun onAdClose(unitId: String?) {}
}
