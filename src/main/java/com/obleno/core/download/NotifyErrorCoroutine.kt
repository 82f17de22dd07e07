/*
 * Passes the stored message to notifyError with a null second argument, only while the controller
 * is running.
 */
package com.obleno.core.download

internal class NotifyErrorCoroutine(private val controller: AdBufferingController, private val errorMessage: String) {
    suspend fun run() {
        if (controller.isRunning) {
            controller.notifyError(errorMessage, null)
        }
    }
}
