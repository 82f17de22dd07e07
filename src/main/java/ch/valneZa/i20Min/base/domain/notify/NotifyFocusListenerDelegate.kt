package ch.valneZa.i20Min.base.domain.notify

import androidx.lifecycle.LiveData

/**
 * What a screen hosting embedded content is told about focus: the id of the content that lost it,
 * requests to notify, and actions to pass on (each by content id or action name).
 */
interface NotifyFocusListenerDelegate {
    val notifyLostLiveData: LiveData<String>
    val notifyRequestLiveData: LiveData<String>
    val notifyActionLiveDate: LiveData<String>
}
