/*
 * Ends the current ad on the controller, but only while it is running.
 */
package com.obleno.core.download

internal class EndCurrentAdCoroutine(private val controller: AdBufferingController) {
    suspend fun run() {
        if (controller.isRunning) {
            controller.endCurrentAd()
        }
    }
}
