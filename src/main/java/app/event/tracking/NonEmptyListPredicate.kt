/*
 * True when the list holds at least one element.
 */
package app.event.tracking

internal object NonEmptyListPredicate : (List<*>) -> Boolean {
    override fun invoke(l: List<*>): Boolean {
        return l.isNotEmpty()
    }
}
