package sound

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator

/**
 * The quiz question's sounds: play() starts the spool (a running tone while the answer timer
 * runs) and stop() ends it; playCorrect() and playWrong() give a short tone for an answer.
 */
class SpoolSoundPlayer(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private var toneGenerator: ToneGenerator? = null

    private fun generator(): ToneGenerator? {
        if (toneGenerator == null) {
            toneGenerator = runCatching { ToneGenerator(AudioManager.STREAM_MUSIC, VOLUME) }.getOrNull()
        }
        return toneGenerator
    }

    private fun isMuted(): Boolean =
        audioManager?.ringerMode?.let { it != AudioManager.RINGER_MODE_NORMAL } ?: false

    fun play() {
        if (isMuted()) return
        generator()?.startTone(ToneGenerator.TONE_SUP_RINGTONE)
    }

    fun stop() {
        toneGenerator?.stopTone()
    }

    fun playCorrect() {
        if (isMuted()) return
        generator()?.startTone(ToneGenerator.TONE_PROP_ACK, SHORT_MS)
    }

    fun playWrong() {
        if (isMuted()) return
        generator()?.startTone(ToneGenerator.TONE_PROP_NACK, SHORT_MS)
    }

    fun onDestroy() {
        toneGenerator?.release()
        toneGenerator = null
    }

    private companion object {
        const val VOLUME = 80
        const val SHORT_MS = 300
    }
}
