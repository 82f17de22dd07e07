/*
 * Stops text-to-speech playback, waits 250 milliseconds, then runs the continuation callback.
 */
package app.bridge

import ch.valneZa.i20Min.MainActivity
import kotlinx.coroutines.delay

suspend fun stopTtsCoroutine(activity: MainActivity, onContinue: () -> Unit) {
    activity.ttsViewModel.stopTTS()
    delay(250L)
    onContinue()
}
