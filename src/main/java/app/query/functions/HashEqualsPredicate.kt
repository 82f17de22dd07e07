/*
 * Resolves a property along the path, reads it as a string, hashes it with the helper and passes
 * when the hash equals the expected one.
 */
package app.query.functions

class HashEqualsPredicate(
    private val helper: PropertyAccessor,
    private val expectedHash: String,
    private val path: List<String>
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        if (p1 == null) return false
        // A null input, a missing property or a value with no string form each fails without
        // hashing.
        val value =
            helper.resolveProperty(p1, path) ?: return false
        val asString = helper.asString(value) ?: return false
        return (helper.hash(asString) == expectedHash)
    }
}
