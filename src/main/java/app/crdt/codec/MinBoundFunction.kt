/*
 * Merges two values by taking the larger, capped at the Mul command's bound; for example, 3 and 7
 * with bound 5 give 5.
 */
package app.crdt.codec

class MinBoundFunction(
    val command: Operation,
) : (Numeric, Numeric) -> Numeric {
    override fun invoke(v1: Numeric, v2: Numeric): Numeric {
        val bound = (command as Mul).bound
        val prod = maxOf(v1, v2)
        return if (bound != null) minOf(bound, prod) else prod
    }
}
