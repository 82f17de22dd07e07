package app.analytics

import java.util.UUID

/**
 * Random version 4 UUID in the 36-character hyphenated text form.
 */
internal fun randomUUIDString(): String = UUID.randomUUID().toString()
