/*
 * Holds custom ad parameters to add, keyed by name, and parameter names to exclude.
 */
package ch.valneza.unity.domain.config

data class UnityAdsCustomParametersConfig(
    val includeParameters: Map<String, String> = emptyMap(),
    val excludeParameters: List<String> = emptyList()
)
