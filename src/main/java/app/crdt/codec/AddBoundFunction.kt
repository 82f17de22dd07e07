/*
 * Merges two values by taking the larger, capped at the Add command's bound when one is set.
 */
package app.crdt.codec

class AddBoundFunction(
    val command: Operation,
) : (Numeric, Numeric) -> Numeric {
    override fun invoke(v1: Numeric, v2: Numeric): Numeric {
        val bound = (command as Add).bound
        val sum = maxOf(v1, v2)
        return if (bound != null) minOf(bound, sum) else sum
    }
}
