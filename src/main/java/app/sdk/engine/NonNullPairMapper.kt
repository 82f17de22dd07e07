/*
 * Copies a pair into a non-null pair; a null element throws NullPointerException. NON_NULL is a
 * shared instance.
 */
package app.sdk.engine

internal class NonNullPairMapper : Function1<Pair<*, *>, Pair<Any, Any>> {
    
    override fun invoke(pair: Pair<*, *>): Pair<Any, Any> {
        return Pair(pair.first!!, pair.second!!)
    }

    companion object {
        val NON_NULL = NonNullPairMapper()
    }
}
