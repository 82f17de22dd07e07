/*
 * Decides whether the SDK runs by checking OS, SDK and app versions against wildcard deny lists
 * from the configuration; any match disables it.
 */
package app.sdk.core

import com.welredor.android.config.api.model.SdkConfiguration

/**
 * Escapes dots, maps * to .* and ? to one character; matches() needs a full match, so "4.*"
 * matches "4.4.2" but not "4".
 */
private fun String.wildcardToRegex(): Regex =
    this.replace(".", """\.""").replace("*", ".*").replace("?", ".").toRegex()

// Each list holds wildcard patterns of versions on which the SDK is disabled
internal fun isSdkEnabled(
    manufacturer: String,
    osVersion: String,
    appId: String,
    appVersion: String,
    sdkVersion: String,
    config: SdkConfiguration,
): Boolean {
    // Missing keys use built-in lists; the Amazon defaults have no wildcards, so they match only
    // exact versions.
    val androidVersions = if (manufacturer == "Amazon") {
        config.disabledOsVersions["amazon"] ?: listOf("3", "4", "4.5.1")
    } else {
        config.disabledOsVersions["android"] ?: listOf("4.*", "3.*", "2.*", "1.*")
    }

    val androidVerionsRegex: List<Regex> = androidVersions.map { it.wildcardToRegex() }
    val passesOsFilter = !androidVerionsRegex.any { osVersion.matches(it) }
    if (!passesOsFilter) return false

    val versionsRegex = config.disabledSdkVersions.map { version -> version.wildcardToRegex() }
    val passesSdkVersionFilter = !versionsRegex.any { sdkVersion.matches(it) }
    if (!passesSdkVersionFilter) return false

    // Keys are app id patterns and values are version patterns; only keys matching appId are kept.
    val blocked = config.disabledAppVersions.entries
        .filter { (regex, _) ->
            regex.wildcardToRegex().matches(appId)
        }
        .associate { (regex, values) ->
            regex to values
        }

    val appVersionMatchesBlocked = blocked.isNotEmpty() && blocked.entries.any { (_, entry) ->
        entry.any { blockedRegex ->
            blockedRegex.wildcardToRegex().matches(appVersion)
        }
    }

    return !appVersionMatchesBlocked
}
