/*
 * Two RxJava predicate mappers are selected by kind: kind 0 runs a NotConnectedFilter on a
 * ConnectionState, and any other kind runs a ConfigurationSelector.
 */
package app.engine.rx

import app.lifecycle.ConfigurationSelector
import io.reactivex.functions.Function

// kind selects which of the merged predicate bodies runs
internal class PredicateMapper(private val target: Any, private val kind: Int) : Function<Any, Boolean> {
    override fun apply(t1: Any): Boolean {
        return when (kind) {
            0 -> (target as NotConnectedFilter)((t1 as app.sdk.network.ConnectionState)) as Boolean
            else -> (target as ConfigurationSelector)(t1) as Boolean
        }
    }
}
