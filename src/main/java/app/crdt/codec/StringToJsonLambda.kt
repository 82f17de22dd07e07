/*
 * Wraps a CountLimit's limit, read as a nullable String, in a JsonPrimitive.
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonPrimitive

object StringToJsonLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any = JsonPrimitive(((p1 as CountLimit).limit as String?) ?: "")
}
