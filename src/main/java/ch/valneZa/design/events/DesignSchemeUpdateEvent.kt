package ch.valneZa.design.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * App-wide holder of the colour scheme the current screen asks for (news, lifestyle, video or a
 * story's own scheme); the activity observes [events] and restyles its chrome.
 */
class DesignSchemeUpdateEvent {
    private val _events = MutableLiveData<Any>()
    val events: LiveData<Any> = _events

    fun updateColorSchema(scheme: Any) {
        _events.postValue(scheme)
    }
}
