/*
 * Trims the given state and wraps the result in a NumberGroup.
 */
package app.crdt.codec

object TrimToUniqueWrapper : (IsPlayedCallback) -> NumberGroup {
    override fun invoke(old: IsPlayedCallback): NumberGroup {
        return NumberGroup(old.trim())
    }
}
