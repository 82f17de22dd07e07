/*
 * Predicate that is true only for a list with at least one element.
 */
package alias.publish

val IS_NOT_EMPTY = object : (List<Any?>) -> Boolean {
    override fun invoke(aliases: List<Any?>): Boolean {
        return aliases.isNotEmpty()
    }
}
