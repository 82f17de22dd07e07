/*
 * When the controller is running with a current index other than -1, this sets that slot to
 * ResumeState and calls checkNow. It then emits an AdEvent with the state and media at that index,
 * and restarts buffering.
 */
package com.obleno.core.download

import adstate.ResumeState
import com.obleno.core.playback.AdEvent

internal class ResumeBufferingCoroutine(private val controller: AdBufferingController) {
    suspend fun run() {
        if (controller.isRunning && controller.currentIndex != -1) {
            controller.states[controller.currentIndex] = ResumeState
            controller.checkNow()
            controller.notifyEvent(AdEvent(controller.states[controller.currentIndex],controller.mediaList[controller.currentIndex]))
            controller.bufferingHandler?.startBuffering()

        }
    }
}
