package alias.publish

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to an RxJava [Function].
 */
internal class SwitchFunctionAdapter<T, R>(
    private val delegate: (T) -> R,
) : Function<T, R> {
    /**
     * Forwards each value to the delegate and returns its result.
     */
    override fun apply(t: T): R = delegate(t)
}
