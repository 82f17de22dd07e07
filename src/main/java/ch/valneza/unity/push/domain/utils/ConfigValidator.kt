package ch.valneza.unity.push.domain.utils

import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.model.RemoteConfig
import javax.inject.Inject

/** A push config is valid when it reads as a config and names the back end of staging or production. */
class ConfigValidator @Inject constructor(private val objectConverter: ObjectConverter) {
    fun isConfigValid(json: String?): Boolean {
        if (json.isNullOrBlank()) return false
        val config = objectConverter.fromString(json, RemoteConfig::class.java) ?: return false
        return !config.productionUrl?.apiUrl.isNullOrEmpty() || !config.stagingUrl?.apiUrl.isNullOrEmpty()
    }
}
