/*
 * Wraps one nullable enabled flag, so a missing value stays distinct from false.
 */
package ch.valneza.tmn.data.models.remoteConfig

data class MyNewsPlusConfig(
    val enabled: Boolean?
)
