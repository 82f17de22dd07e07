package app.media.tracking

import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import thirdparty.CacheFallbackOnError

/**
 * Adapts one of two function objects to an RxJava [Function], picked by [kind].
 */
class FunctionAdapter3(
    private val function: Any,
    private val kind: Int,
) : Function<Any?, Any?> {
    /**
     * Kind 0 needs a ToMaybeLambda; other kinds need a CacheFallbackOnError and a Throwable value.
     */
    override fun apply(value: Any?): Any? = when (kind) {
        0 -> (function as ToMaybeLambda).invoke(value) as MaybeSource<*>
        else -> (function as CacheFallbackOnError).invoke(value as Throwable) as SingleSource<*>
    }
}
