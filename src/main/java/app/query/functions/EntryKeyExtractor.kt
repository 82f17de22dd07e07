/*
 * Function that returns a map entry's key as a nullable String, shared as one singleton instance.
 */
package app.query.functions

class EntryKeyExtractor : (Any?) -> Any? {
    companion object {
        val ENTRY_KEY = EntryKeyExtractor()
    }

    override fun invoke(p1: Any?): Any? {
        return (p1 as Map.Entry<*, *>).key as String?
    }
}
