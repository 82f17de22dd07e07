/*
 * An Iterable where each iterator() call starts a new IntCounterIterator.
 */
package app.sdk.engine

internal class IntegerSequence : Iterable<Int?> {
    override fun iterator(): Iterator<Int?> = IntCounterIterator()
}
