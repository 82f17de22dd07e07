/*
 * Reads the JSON configuration from the supplied function at each call, then saves it through the
 * API.
 */
package ch.valneza.unity.push

import kotlinx.coroutines.CoroutineScope

internal class ConfigurationUpdater(
    private val jsonConfig: () -> String,
    private val api: UnityPushApi
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val config = jsonConfig()
        api.saveConfig(config)
    }
}
