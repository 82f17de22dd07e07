/*
 * Triggers the activity's back press, waits 250 milliseconds, then runs the continuation callback.
 */
package app.bridge

import ch.valneZa.i20Min.MainActivity
import kotlinx.coroutines.delay

suspend fun backPressCoroutine(activity: MainActivity, onContinue: () -> Unit) {
    activity.onBackPressed()
    delay(250L)
    onContinue()
}
