/*
 * Storage key named version for a String value, with no repository helper.
 */
package app.sdk.engine

internal object VersionKey : StorageKey<String>("version")
