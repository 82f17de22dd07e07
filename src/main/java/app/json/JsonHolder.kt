package app.json

import kotlinx.serialization.json.Json

object JsonHolder {
    /**
     * One shared instance, so every caller uses the same configuration: keys a definition holds
     * beyond the known ones are skipped.
     */
    val json: Json = Json {
        ignoreUnknownKeys = true
    }

}
