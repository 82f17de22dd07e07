package app.scheme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.community.ButtonStyleType

/**
 * The colour scheme of the screen on top (news, video, lifestyle …): the story, comments and web
 * screens set it, and MainActivity restyles its action buttons by it. One per MainActivity.
 */
class SchemeEvents {
    private val _events = MutableLiveData<ButtonStyleType>()
    val events: LiveData<ButtonStyleType>
        get() = _events

    fun updateColorSchema(scheme: ButtonStyleType) {
        _events.value = scheme
    }
}
