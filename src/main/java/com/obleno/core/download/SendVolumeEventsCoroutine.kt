/*
 * Sends volume events for the player's volume, or 100 when there is no player, compared against
 * lastVolume.
 */
package com.obleno.core.download

internal class SendVolumeEventsCoroutine(private val controller: AdBufferingController) {
    suspend fun run() {
        val newVolume = controller.adPlayer?.volume ?: 100f
        controller.sendEventsForCurrentVolume(newVolume, controller.lastVolume)
    }
}
