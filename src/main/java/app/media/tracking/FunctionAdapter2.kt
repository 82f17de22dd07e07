/*
 * Lets one class serve as an RxJava Function over two Lambda types, with the mode fixed at
 * construction.
 */
package app.media.tracking

import app.query.CohortsMapper
import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda

/**
 * Mode 0 maps through a [BooleanResultLambda], any other mode through a [CohortsMapper].
 */
internal class FunctionAdapter2(private val function: Lambda<*>, private val mode: Int) : Function<Any?, Any?> {

    override fun apply(t: Any?): Any? = when (mode) {
        // The mode must match the wrapped lambda's real type, or this cast throws on the first
        // apply.
        0 -> (function as BooleanResultLambda).invoke(t) as Boolean
        else -> (function as CohortsMapper).invoke((t as kotlin.Pair<kotlin.String, app.query.functions.InternalStateMap>)) as Pair<*, *>
    }
}
