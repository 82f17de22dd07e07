/*
 * Gives app-wide callers the text-to-speech settings, reading them from TTSUtils.
 */
package ch.valneza.unity.domain.usecases.app.tts

import android.app.Application
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.utils.TTSUtils
import ch.valneza.unity.sdk.model.domain.TTSSpeed
import kotlinx.coroutines.CoroutineScope

/** The app-wide text-to-speech settings: the speed the user chose last. */
class TTSManager(
    private val app: Application,
    private val ttsUtils: TTSUtils,
    private val unityDomainConfig: UnityDomainConfig,
    private val applicationScope: CoroutineScope
) {
    /**
     * Reads the helper's speed on each call, so a change made through TTSUtils is seen at once.
     */
    fun getTTSSpeedPreference(): TTSSpeed = ttsUtils.speed
}
