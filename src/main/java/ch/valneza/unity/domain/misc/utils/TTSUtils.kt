/*
 * Stores the speed as its string value in a private preferences file and maps it back to a
 * TTSSpeed on each read.
 */
package ch.valneza.unity.domain.misc.utils

import android.content.Context
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.sdk.model.domain.TTSSpeed
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

/** Keeps the user's text-to-speech speed in the app's text-to-speech preferences. */
class TTSUtils(
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val unityDomainConfig: UnityDomainConfig,
    context: Context
) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Nothing is cached, so each read goes to the preferences. A missing or unrecognised saved
     * value reads as NORMAL. apply() returns before the write reaches disk.
     */
    var speed: TTSSpeed
        get() = preferences.getString(KEY_SPEED, null).let { saved -> TTSSpeed.entries.firstOrNull { it.value == saved } ?: TTSSpeed.NORMAL }
        set(value) = preferences.edit().putString(KEY_SPEED, value.value).apply()

    private companion object {
        const val PREFERENCES_NAME = "tts_preferences"
        const val KEY_SPEED = "tts_speed"
    }
}
