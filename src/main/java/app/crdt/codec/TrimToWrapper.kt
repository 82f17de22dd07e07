/*
 * Trims the given state and wraps the result in a StringGroup.
 */
package app.crdt.codec

object TrimToWrapper : (IsPlayedCallback) -> StringGroup {
    override fun invoke(old: IsPlayedCallback): StringGroup {
        return StringGroup(old.trim())
    }
}
