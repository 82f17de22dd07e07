/*
 * Sends a now-teaser tracking event once each time the teaser shows up in a list, and re-arms when
 * the tracked position leaves the visible range.
 */
package ch.valneZa.i20Min.utils

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.model.TeaserTrackingDetails
import javax.inject.Inject

class NowTeaserTracking @Inject constructor(
    private val unityTrackingManager: UnityTrackingManager
) {

    private var isTracked = false
    private var lastItemPos = Int.MIN_VALUE

    fun trackIfRequired(
        itemPos: Int?,
        getTrackingData: () -> TeaserTrackingDetails?
    ) {
        if (itemPos != null && !isTracked) {
            isTracked = true
            lastItemPos = itemPos
            unityTrackingManager.trackNowTeaser(
                getTrackingData() ?: return
            )
        }
    }

    fun updateVisibleFrame(firstVisible: Int, lastVisible: Int) {
        // Only positions from 0 up count as scrolled above; the reset state Int.MIN_VALUE never
        // matches either test.
        if ((0 <= lastItemPos && lastItemPos < firstVisible) || lastItemPos > lastVisible) {
            lastItemPos = Int.MIN_VALUE
            isTracked = false
        }
    }
}
