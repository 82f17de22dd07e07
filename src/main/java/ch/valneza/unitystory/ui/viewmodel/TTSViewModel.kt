/*
 * Reading follows ttsState: ttsClick marks it playing and creates the engine lazily through
 * prepare, and speak queues the text either at once or from the engine's init callback once that
 * succeeds. speak splits the article into engine-sized chunks and tags only the last chunk with
 * UTTERANCE_ID, so reading counts as stopped when that chunk finishes. pause and stopTTS halt the
 * engine but keep it; shutDownTTS, also run on clearing, releases it.
 */
package ch.valneza.unitystory.ui.viewmodel

import android.app.Application
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.TTSState
import ch.valneza.unity.ui.base.misc.extensions.fromHtml

/**
 * Reads the open article aloud with the device's text-to-speech engine; shared by the activity and
 * its story screens. [ttsState] tells whether it plays, is paused or stopped, [ttsSpeed] the rate.
 */
class TTSViewModel(application: Application) : AndroidViewModel(application) {

    private val _ttsState = MutableLiveData(TTSState.STATE_STOPPED)
    val ttsState: LiveData<TTSState> = _ttsState

    private val _ttsSpeed = MutableLiveData(SPEEDS.first())
    val ttsSpeed: LiveData<Float> = _ttsSpeed

    private var textToSpeech: TextToSpeech? = null
    private var isEngineReady = false
    private var articleText: String? = null

    fun setTTSArticle(article: UnityArticle) {
        // The title, then the text of the story's elements.
        val text = (listOf(article.content?.article?.title.orEmpty()) +
            article.content?.elements.orEmpty().mapNotNull { it.html?.fromHtml()?.toString() }).joinToString("\n")
        // Same text leaves the state alone, so handing in the open article again does not
        // interrupt reading; new text stops it first.
        if (text != articleText) {
            stopTTS()
            articleText = text
        }
    }

    fun isTTActive(): Boolean = _ttsState.value == TTSState.STATE_PLAYING || _ttsState.value == TTSState.STATE_PAUSED

    /**
     * Starts the engine ahead of the first [ttsClick].
     */
    fun prepare() {
        if (textToSpeech != null) return
        // The engine starts asynchronously, so this callback may run after ttsClick has already
        // marked the state playing.
        textToSpeech = TextToSpeech(getApplication()) { status ->
            isEngineReady = status == TextToSpeech.SUCCESS
            if (isEngineReady) {
                textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String?) {}

                    override fun onDone(utteranceId: String?) {
                        // Only the last chunk has the bare UTTERANCE_ID, so earlier chunks
                        // finishing keep the state playing.
                        if (utteranceId == UTTERANCE_ID) _ttsState.postValue(TTSState.STATE_STOPPED)
                    }

                    @Deprecated("Deprecated in Java")
                    override fun onError(utteranceId: String?) {
                        // postValue, unlike setValue, may be called off the main thread, where
                        // these engine callbacks can arrive.
                        _ttsState.postValue(TTSState.STATE_STOPPED)
                    }
                })
                // Speaks for a click that came before the engine was ready.
                if (_ttsState.value == TTSState.STATE_PLAYING) speak()
            } else {
                // Dropping the failed engine lets the next prepare create a new one.
                textToSpeech?.shutdown()
                textToSpeech = null
                _ttsState.postValue(TTSState.STATE_STOPPED)
            }
        }
    }

    /**
     * Plays when [play] and not playing yet (a paused article starts over), else pauses.
     */
    fun ttsClick(play: Boolean = true) {
        if (play && _ttsState.value != TTSState.STATE_PLAYING) {
            if (articleText.isNullOrEmpty()) return
            _ttsState.value = TTSState.STATE_PLAYING
            prepare()
            // Not ready yet: the init callback speaks instead, since the state is already playing.
            if (isEngineReady) speak()
        } else {
            pause()
        }
    }

    fun pause(disableNotification: Boolean = true, unregisterNotification: Boolean = true) {
        // A stopped reader stays stopped rather than turning paused.
        if (_ttsState.value != TTSState.STATE_PLAYING) return
        textToSpeech?.stop()
        _ttsState.value = TTSState.STATE_PAUSED
    }

    fun stopTTS() {
        textToSpeech?.stop()
        if (_ttsState.value != TTSState.STATE_STOPPED) _ttsState.value = TTSState.STATE_STOPPED
    }

    fun shutDownTTS() {
        stopTTS()
        textToSpeech?.shutdown()
        textToSpeech = null
        isEngineReady = false
    }

    /** The rate that the next [ttsSpeedClick] switches to. */
    fun getNextTTSSpeed(): Float = SPEEDS[(SPEEDS.indexOf(_ttsSpeed.value ?: SPEEDS.first()) + 1) % SPEEDS.size]

    /**
     * Cycles through SPEEDS: 1.5 sits at index 2, so the next is 2.0; 2.0 at index 3 wraps to
     * (3+1)%4 = 0, giving 1.0.
     */
    fun ttsSpeedClick() {
        val speed = getNextTTSSpeed()
        _ttsSpeed.value = speed
        textToSpeech?.setSpeechRate(speed)
    }

    private fun speak() {
        val tts = textToSpeech ?: return
        tts.setSpeechRate(_ttsSpeed.value ?: SPEEDS.first())
        // For a limit of 4000 characters, a 9000-character text gives chunks of 4000, 4000 and
        // 1000.
        val chunks = articleText.orEmpty().chunked(TextToSpeech.getMaxSpeechInputLength())
        chunks.forEachIndexed { index, chunk ->
            val queueMode = if (index == 0) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD
            // Earlier chunks get their index appended, e.g. story0 and story1, leaving plain story
            // for the last.
            val utteranceId = if (index == chunks.lastIndex) UTTERANCE_ID else "$UTTERANCE_ID$index"
            // One rejected chunk stops what was already queued and ends reading.
            if (tts.speak(chunk, queueMode, null, utteranceId) == TextToSpeech.ERROR) {
                tts.stop()
                _ttsState.value = TTSState.STATE_STOPPED
                return
            }
        }
    }

    override fun onCleared() {
        shutDownTTS()
        super.onCleared()
    }

    companion object {
        private const val UTTERANCE_ID = "story"
        private val SPEEDS = listOf(1.0f, 1.25f, 1.5f, 2.0f)
    }
}
