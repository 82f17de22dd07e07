/*
 * Wraps one nullable enabled flag with no default, so construction must pass a value.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class CMPConfig(
    var enabled: Boolean?
)
