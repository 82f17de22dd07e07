/*
 * Names a CountLimit by its n: "x" when n is 1, otherwise "x" followed by n, so n = 3 gives "x3".
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonElement

object IndexedNameMapper : (CountLimit) -> JsonElement {
    override fun invoke(countLimit: CountLimit): JsonElement =
        JsonPrimitive(
            when (val k = countLimit.n) {
                1 -> "x"
                else -> "x$k"
            }
        )
}
