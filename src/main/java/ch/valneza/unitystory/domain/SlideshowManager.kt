package ch.valneza.unitystory.domain

import androidx.lifecycle.MutableLiveData

/**
 * The one place where a story's slideshow reports taps on its inline action bar (open comments,
 * share) to the story screen that shows it.
 */
class SlideshowManager private constructor() {

    /** Set by the slideshow, observed by the story screen. */
    var actionBarEvent = MutableLiveData<InlineActionBarEvent>()
        private set

    /**
     * Forgets the closed story's slideshow: its last event is not handed to the next story screen
     * that observes.
     */
    fun clearSlideshowInfo() {
        actionBarEvent = MutableLiveData()
    }

    companion object {
        @JvmStatic
        val instance: SlideshowManager by lazy { SlideshowManager() }
    }
}
