/*
 * When the controller is running with a current index other than -1, this sets that slot to
 * PauseState and stops buffering. It then emits an AdEvent pairing the new state with the media at
 * that index, and calls checkNow.
 */
package com.obleno.core.download

import adstate.PauseState
import com.obleno.core.playback.AdEvent

internal class PauseBufferingCoroutine(private val controller: AdBufferingController) {
    suspend fun run() {
        if (controller.isRunning && controller.currentIndex != -1) {
            controller.states[controller.currentIndex] = PauseState
            controller.bufferingHandler?.stopBuffering()
            controller.notifyEvent(AdEvent(controller.states[controller.currentIndex],controller.mediaList[controller.currentIndex]))
            controller.checkNow()
        }
    }
}
