package app.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.unity.settings.GetRcSessionUseCase
import ch.valneza.tmn.data.models.network.ImageMediaFile
import ch.valneza.tmn.data.models.network.UserAvatarItem
import ch.valneza.tmn.data.models.network.UserProfile
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import gamification.SessionRepository
import gamification.SessionRequestException
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The avatar chooser's list and upload: loads the avatars the user back end offers, sets the one
 * picked from the list, and uploads a picked photo. Each stored avatar comes back as the profile
 * the back end answers ([uploadedAvatar]).
 */
class AvatarListViewModel(
    private val sessionRepository: SessionRepository,
    private val rcSessionUseCase: GetRcSessionUseCase,
    private val unityTrackingManager: UnityTrackingManager
) : ViewModel() {

    private val loadingData = MutableLiveData(false)
    private val avatarList = MutableLiveData<List<UserAvatarItem>>()

    /** True while an avatar is being stored. */
    val loading: LiveData<Boolean> get() = loadingData

    /** The avatars on offer; posted again when the selection changes, so the list redraws. */
    val avatars: LiveData<List<UserAvatarItem>> get() = avatarList

    /** The avatar picked from the list; null before one is picked. */
    val selectedAvatar = MutableLiveData<UserAvatarItem?>()

    val error = OneShotMutableLiveData<Throwable>()
    val accountRemoved = OneShotMutableLiveData<Boolean>()
    val avatarSelectionDone = OneShotMutableLiveData<Boolean?>()
    /** A message of the back end for the user. */
    val message = OneShotMutableLiveData<String?>()
    val uploadedAvatar = MutableLiveData<UserProfile?>()

    init {
        viewModelScope.launch {
            try {
                avatarList.value = sessionRepository.getAvatars()
            } catch (e: IOException) {
                fail(e)
            }
        }
    }

    fun isSelectedAvatar(avatar: UserAvatarItem): Boolean = selectedAvatar.value?.key == avatar.key

    /** Selects [avatar] and stores it as the profile's avatar; an avatar without key is only shown. */
    fun onAvatarChanged(avatar: UserAvatarItem) {
        selectedAvatar.value = avatar
        avatarList.value = avatarList.value
        val key = avatar.key ?: return
        store {
            uploadedAvatar.value = sessionRepository.selectAvatar(key)
            avatarSelectionDone.value = true
        }
    }

    /** Uploads [image] for the account [userId] when it is logged in, else for a sign-up. */
    fun uploadAvatar(userId: String?, isLoggedIn: Boolean?, image: ImageMediaFile) {
        val file = image.file
        if (file == null) {
            error.value = IOException("The picked image has no file")
            return
        }
        store {
            uploadedAvatar.value = sessionRepository.uploadAvatar(userId.takeIf { isLoggedIn == true }, file)
        }
    }

    fun trackAvatarChangePhoto() = unityTrackingManager.trackAvatarChangePhoto()

    private fun store(block: suspend () -> Unit) {
        viewModelScope.launch {
            loadingData.value = true
            try {
                block()
            } catch (e: IOException) {
                fail(e)
            } finally {
                loadingData.value = false
            }
        }
    }

    /** A refused session logs the user out; any other failure is reported with the back end's message. */
    private fun fail(e: IOException) {
        if (e is SessionRequestException && e.isAccountRemoved) {
            accountRemoved.value = true
            return
        }
        error.value = e
        if (e is SessionRequestException) e.message?.let { message.value = it }
    }
}
