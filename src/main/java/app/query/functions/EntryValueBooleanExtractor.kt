/*
 * Function that returns a map entry's value as a nullable Boolean, shared as one singleton
 * instance; other value types make the cast throw.
 */
package app.query.functions

class EntryValueBooleanExtractor : (Any?) -> Any? {
    companion object {
        val ENTRY_VALUE_BOOL = EntryValueBooleanExtractor()
    }

    override fun invoke(p1: Any?): Any? {
        return (p1 as Map.Entry<*, *>).value as Boolean?
    }
}
