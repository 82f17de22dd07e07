/*
 * True when the list has any element, so empty usage batches are not published.
 */
package thirdparty

internal object NonEmptyListPredicate : (List<Any?>) -> Boolean {
    override fun invoke(list: List<Any?>): Boolean {
        return list.isNotEmpty()
    }
}
