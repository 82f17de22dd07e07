package ch.valneZa.i20Min.base.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

private val gson = Gson()

/**
 * The config object [base] with every value that [overwrite] sets laid over it (nested objects
 * merged the same way), as an object of base's class. A null overwrite gives base unchanged; a null
 * base gives overwrite.
 */
fun mergeWithObject(base: Any?, overwrite: Any?): Any? {
    if (base == null) return overwrite
    if (overwrite == null) return base
    val merged = merge(gson.toJsonTree(base), gson.toJsonTree(overwrite))
    return gson.fromJson(merged, base.javaClass)
}

@JvmName("mergeReceiverWithObject")
fun Any?.mergeWithObject(overwrite: Any?): Any? = mergeWithObject(this, overwrite)

private fun merge(base: JsonElement, overwrite: JsonElement): JsonElement {
    if (!base.isJsonObject || !overwrite.isJsonObject) return overwrite
    val result = base.asJsonObject.deepCopy()
    for ((key, value) in overwrite.asJsonObject.entrySet()) {
        if (value.isJsonNull) continue
        val current = result.get(key)
        result.add(key, if (current != null && current.isJsonObject) merge(current, value) else value)
    }
    return result
}
