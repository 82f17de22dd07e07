/*
 * When the controller is running with a current index other than -1, this marks it
 * StopBufferingCheckState. It then stops buffering, refreshes buffering and calls checkNow.
 */
package com.obleno.core.download

import adstate.StopBufferingCheckState

internal class StopBufferingCheckCoroutine(private val controller: AdBufferingController) {
    suspend fun run() {
        if (controller.isRunning && controller.currentIndex != -1) {
            controller.states[controller.currentIndex] = StopBufferingCheckState
            controller.bufferingHandler?.stopBuffering()
            controller.refreshBuffering()
            controller.checkNow()
        }
    }
}
