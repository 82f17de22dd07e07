package app.json

import c80.Json
import c80.c_2

object JsonHolder {
    /**
     * One shared instance, so every caller uses the same configuration.
     */
    val json: c_2 = Json {
        c = true
    }

}
