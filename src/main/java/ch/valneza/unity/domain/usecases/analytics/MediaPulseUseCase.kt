package ch.valneza.unity.domain.usecases.analytics

import ch.valneza.unity.di.AppScope

@AppScope
class MediaPulseUseCase(private val mediaPulseTracker: MediaPulseTracker) {
    /**
     * mapOf keeps insertion order, so whitespace is removed first, then dots become slashes, then
     * repeated slashes collapse. The lookbehind leaves "://" after a colon intact.
     */
    private val replacementRegex: Map<Regex, String> by lazy {
        mapOf(
            "\\s".toRegex() to "",
            "\\.".toRegex() to "/",
            "(?<=[^:\\s])(\\/+\\/)".toRegex() to "/"
        )
    }

    fun onAudioPlay(){
        mediaPulseTracker.onAudioPlay()
    }

    fun onAudioStop(){
        mediaPulseTracker.onAudioStop()
    }
    fun track(path: String) {
        mediaPulseTracker.sendData(path)
    }

    /**
     * Creates analytics path by joining non-empty string components using "/" as a separator.
     * Then replaces whitespaces with empty string, dots with slashes and removes slash duplication
     */
    fun trackWithComponents(vararg components: String?) {
        // Example: ("news", null, "Top. Story") joins to "news/Top. Story" and ends as
        // "news/Top/Story".
        track(
            components.filterNot { it.isNullOrEmpty() }
                .joinToString("/")
                .let { path ->
                    replacementRegex.entries.fold(path) { initial, entry ->
                        entry.key.replace(initial, entry.value)
                    }
                }
        )
    }
}
