package app.bridge

import ch.valneZa.i20Min.MainActivity

import j70.j2_2
import k70.p_2

class FlowValueEmitter(
    private val target: Any,
    private val branch: Int
) : p_2<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // In branch 0 the value must be a non-null Boolean, or the cast throws.
                val isFront = value as Boolean
                val activity = target as MainActivity
                activity.binding.bottomNavigationView.applyValsavel(isFront, activity.sessionViewModel.sessionManager.isLoggedIn)
                activity.arcViewModel.isFront = isFront
            }
            // Null values are replaced by the flow's null marker before sending
            else -> (target as j2_2<Any?>).send(value ?: l70.t0_2.NULL)
        }
    }
}
