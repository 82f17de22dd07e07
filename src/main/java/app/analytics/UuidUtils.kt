package app.analytics

import java.util.UUID

/** Random ids for the SDK's users, sessions and views. */
internal object UuidUtils {
    fun randomUUIDString(): String = UUID.randomUUID().toString()
}
