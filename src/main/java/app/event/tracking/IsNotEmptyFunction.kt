/*
 * Predicate that is true for any collection with at least one element; IS_NOT_EMPTY is a shared
 * instance.
 */
package app.event.tracking

class IsNotEmptyFunction : Function1<Collection<*>, Boolean> {
    override operator fun invoke(p1: Collection<*>): Boolean {
        return p1.isNotEmpty()
    }

    companion object {
        val IS_NOT_EMPTY = IsNotEmptyFunction()
    }
}
