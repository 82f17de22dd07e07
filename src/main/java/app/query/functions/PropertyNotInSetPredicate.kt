/*
 * Passes when an Event2 property, read as a string, is absent from the excluded set, using the
 * helper's binaryStringArrayContainsRaw for the lookup.
 */
package app.query.functions

import app.json.Event2

class PropertyNotInSetPredicate(
    private val helper: PropertyAccessor,
    private val keys: List<String>,
    private val excluded: Set<String>
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        // A null event, a missing property or a value with no string form fails, so an absent
        // value is never treated as not excluded.
        val event = p1 as Event2? ?: return false
        val value = event.getProperty_(keys) ?: return false
        val asString = helper.asString(value) ?: return false
        return !helper.binaryStringArrayContainsRaw(
            asString,
            excluded
        )
    }
}
