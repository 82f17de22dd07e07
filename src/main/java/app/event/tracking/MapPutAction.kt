/*
 * Writes a key/value pair into a mutable map. It is usable as a fold or collect step, and a
 * repeated key overwrites the earlier value.
 */
package app.event.tracking

import kotlin.Pair

object MapPutAction : (MutableMap<String, Any?>, Pair<String, Any?>) -> Unit {
    override fun invoke(map: MutableMap<String, Any?>, pair: Pair<String, Any?>) {
        map[pair.first] = pair.second
    }
}
