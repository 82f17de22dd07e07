/*
 * Collects flow values and routes each one by the fixed branch. Branch 0 treats every value as the
 * front-page flag for the main activity. Every other branch forwards the value to a send channel,
 * and the collection suspends while that channel cannot accept it.
 */
package app.bridge

import ch.valneZa.i20Min.MainActivity

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class FlowValueEmitter(
    private val target: Any,
    private val branch: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val isFront = value as Boolean
                val activity = target as MainActivity
                // The bottom navigation receives both the new flag and the current login state
                // before the view model stores the flag.
                activity.binding.bottomNavigationView.applyValsavel(isFront, activity.sessionViewModel.sessionManager.isLoggedIn)
                activity.arcViewModel.isFront = isFront
            }
            // Other branches hand the value on to the channel the target collects into.
            else -> (target as SendChannel<Any?>).send(value)
        }
    }
}
