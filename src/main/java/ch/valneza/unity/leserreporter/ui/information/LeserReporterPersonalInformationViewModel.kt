/*
 * Keeps one flag: whether the typed profile is complete enough to send. The screen reports each
 * profile change and observes canSend.
 */
package ch.valneza.unity.leserreporter.ui.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneza.unity.leserreporter.domain.flow.model.LeserProfileInfo

/** The personal-information step: whether what the reporter typed lets the report be sent. */
class LeserReporterPersonalInformationViewModel(
    private val firebaseConfigObservableValues: FirebaseConfigObservableValues
) : ViewModel() {

    /**
     * Starts false, so sending stays off until the first profile arrives.
     */
    private val _canSend = MutableLiveData(false)
    val canSend: LiveData<Boolean> = _canSend

    fun onProfileInfoChanged(profileInfo: LeserProfileInfo) {
        _canSend.value = profileInfo.isComplete
    }
}
