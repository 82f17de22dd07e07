/*
 * Stops buffering through the handler, but only while running with a current index other than -1.
 */
package com.obleno.core.download

internal class StopBufferingCoroutine(private val controller: AdBufferingController) {
    suspend fun run() {
        if (controller.isRunning && controller.currentIndex != -1) {
            controller.bufferingHandler?.stopBuffering()
        }
    }
}
