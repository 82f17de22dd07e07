package ch.valneza.unitysdk.config

/**
 * Which entry of a remote-config map keyed by api type ({"prod":…,"staging":…}) is read.
 */
enum class UnityApiType {
    prod,
    staging
}
