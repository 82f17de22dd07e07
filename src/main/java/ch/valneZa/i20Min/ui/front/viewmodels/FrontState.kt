/*
 * Holds the front screen flags. Every write to a delegated property invokes updateState, even when
 * the value is the same, but the initial values never do. getDataSnapshot copies only the three
 * data flags into a new instance without a callback. Writes to a snapshot therefore notify nobody,
 * and its initial flag is true again.
 */
package ch.valneZa.i20Min.ui.front.viewmodels

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

internal class FrontState(
    val updateState: (() -> Unit)? = null,
    initialIsMyViewSelected: Boolean,
    initialIsMyViewEnabled: Boolean,
    initialIsLoggedIn: Boolean? = null,

    ) {

    private fun <T> stateDelegate(init: T): ReadWriteProperty<Any?, T> =
        Delegates.observable(init) { _, _, _ ->
            updateState?.invoke()
        }

    var isLoggedIn by stateDelegate(initialIsLoggedIn)
    var isMyViewSelected by stateDelegate(initialIsMyViewSelected)
    var isMyViewEnabled by stateDelegate(initialIsMyViewEnabled)
    var initial by stateDelegate(true)

    fun getDataSnapshot(): FrontState = FrontState(
        initialIsMyViewSelected = isMyViewSelected,
        initialIsMyViewEnabled = isMyViewEnabled, initialIsLoggedIn = isLoggedIn
    )
}
