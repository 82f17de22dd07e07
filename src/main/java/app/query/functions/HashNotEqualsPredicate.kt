/*
 * Resolves a property along the path, reads it as a string, hashes it and passes when the hash
 * differs from the expected one.
 */
package app.query.functions

class HashNotEqualsPredicate(
    private val helper: PropertyAccessor,
    private val expectedHash: String,
    private val path: List<String>
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        if (p1 == null) return false
        // A null input, a missing property or no string form fails too, so an absent value never
        // counts as different.
        val value =
            helper.resolveProperty(p1, path) ?: return false
        val asString = helper.asString(value) ?: return false
        return (helper.hash(asString) != expectedHash)
    }
}
