package app.crdt.codec

/**
 * Wraps the result of [function] in a [Value].
 */
class ResultWrapperFunction(
    val function: (a: Any?, b: Any?) -> Any?,
) : Function2<Any?, Any?, Value<Any?>> {
    /**
     * Every result, including null, comes back wrapped in a Value.
     */
    override fun invoke(a: Any?, b: Any?): Value<Any?> = Value(
        function(a, b),
    )
}
