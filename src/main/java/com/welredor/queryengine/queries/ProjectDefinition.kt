/*
 * Holds query definitions and a string-to-string metadata map, decoded from JSON text.
 */
package com.welredor.queryengine.queries

import com.welredor.queryengine.interpreter.QueryDefinitions
import app.json.JsonHolder
import kotlinx.serialization.Serializable

@Serializable
data class ProjectDefinition(
    val queries: QueryDefinitions,
    val queriesMetadata: Map<String, String>,
) {
    companion object {
        @JvmStatic
        fun parse(string: String): ProjectDefinition {
            // Decodes with JsonHolder's shared Json instance rather than the default Json used by
            // the state classes.
            return JsonHolder.json.decodeFromString(serializer(), string)
        }
    }
}
