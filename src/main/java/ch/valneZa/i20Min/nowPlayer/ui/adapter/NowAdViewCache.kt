package ch.valneZa.i20Min.nowPlayer.ui.adapter

import javax.inject.Inject

/**
 * Keeps a growing list of ad ids that NowAdHolder checks before firing an ad's display callback.
 */
class NowAdViewCache @Inject constructor() {
    private val adUnitIds = arrayListOf<String>()

    fun addId(adUnitId: String) {
        adUnitIds.add(adUnitId)
    }

    fun hasId(adUnitId: String): Boolean {
        return adUnitIds.contains(adUnitId)
    }
}
