/*
 * When the controller is running and has a current index other than -1, this marks that slot as
 * CheckNowState. It then calls checkNow before and after starting buffering, and finishes with
 * refreshBuffering.
 */
package com.obleno.core.download

import adstate.CheckNowState

internal class CheckNowBufferingCoroutine(private val controller: AdBufferingController) {
    suspend fun run() {
        if (controller.isRunning && controller.currentIndex != -1) {
            controller.states[controller.currentIndex] = CheckNowState
            controller.checkNow()
            controller.bufferingHandler?.startBuffering()
            controller.checkNow()
            controller.refreshBuffering()
        }
    }
}
