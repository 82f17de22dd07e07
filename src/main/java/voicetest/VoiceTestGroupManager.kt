/*
 * Adds the logged-in user to a voice test group named in remote config, or removes them from it,
 * and mirrors membership in a stored voiceBetaActivated flag. Network calls run on an IO scope,
 * and results go back to callers through a scope on the main dispatcher. Each request needs a
 * group ID, an endpoint from the API endpoints model and a non-empty user ID sent as a header.
 * isUserInVoiceTestGroup asks the server, and updateUserVoiceBetaActivatedProperty writes its
 * answer into the local flag that isUserInVoiceGroupLocal reads.
 */
package voicetest

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.usergroup.UserGroupData
import ch.valneza.unitysdk.data.repository.UserTestGroupRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VoiceTestGroupManager internal constructor(
    private val userTestGroupRepository: UserTestGroupRepository,
    private val fbConfigValuesProvider: FirebaseConfigValuesProvider,
    private val preferenceStorage: PreferenceUtils,
    dispatchers: AppDispatchers
) {
    private val ioScope = CoroutineScope(dispatchers.io)
    private val mainScope = CoroutineScope(dispatchers.main)

    fun addUserToVoiceTest(callback: (Result<String>) -> Unit) {
        ioScope.launch {
            // If the group ID, endpoint or user ID is missing, the coroutine returns without
            // invoking callback, so the caller gets no result at all.
            val groupData = UserGroupData(
                fbConfigValuesProvider.miveTraConfig?.getVoiceTestGroupId() ?: return@launch
            )
            val addEndpoint =
                fbConfigValuesProvider.getApiEndpointsModel()
                    ?.getMiveTraGroup()?.getPostUrl() ?: return@launch
            val headers = preferenceStorage.loggedUserId?.takeIf { it.isNotEmpty() }?.let {
                mapOf(USER_ID_HEADER to it)
            } ?: return@launch
            val result = userTestGroupRepository.addUser(headers, addEndpoint, groupData)
            // The local flag changes only on success. A failure leaves the previous value in place
            // and is still reported through callback.
            if (result.isSuccess) {
                preferenceStorage.voiceBetaActivated = true
            }
            // Callback runs on the main dispatcher, not on the IO thread that made the request.
            mainScope.launch {
                callback.invoke(result)
            }
        }
    }

    fun deleteUserFromVoiceTest(callback: (Result<String>) -> Unit) {
        ioScope.launch {
            val groupData = UserGroupData(
                fbConfigValuesProvider.miveTraConfig?.getVoiceTestGroupId() ?: return@launch
            )
            val deleteEndpoint =
                fbConfigValuesProvider.getApiEndpointsModel()
                    ?.getMiveTraGroup()?.getDeleteUrl() ?: return@launch
            val headers = preferenceStorage.loggedUserId?.takeIf { it.isNotEmpty() }?.let {
                mapOf(USER_ID_HEADER to it)
            } ?: return@launch
            val result = userTestGroupRepository.deleteUser(headers, deleteEndpoint, groupData)
            if (result.isSuccess) {
                preferenceStorage.voiceBetaActivated = false
            }
            mainScope.launch {
                callback.invoke(result)
            }
        }
    }

    /**
     * Reads only the stored flag and makes no network call.
     */
    fun isUserInVoiceGroupLocal() = preferenceStorage.voiceBetaActivated

    suspend fun isUserInVoiceTestGroup(): Boolean {
        val headers = preferenceStorage.loggedUserId?.takeIf { it.isNotEmpty() }?.let {
            mapOf(USER_ID_HEADER to it)
        } ?: return false
        val groupEndpoint =
            fbConfigValuesProvider.getApiEndpointsModel()
                ?.getMiveTraGroup()?.getGetUrl() ?: return false
        // A failed request counts as not being in the group.
        val groups =
            userTestGroupRepository.getUserTestGroups(headers, groupEndpoint).getOrNull()
                ?: return false
        return groups.any {
            it?.testGroupId == fbConfigValuesProvider.miveTraConfig?.getVoiceTestGroupId()
        }
    }

    fun updateUserVoiceBetaActivatedProperty() {
        ioScope.launch {
            // Any missing input or failed request yields false, which clears a previously set
            // flag.
            val isUser = isUserInVoiceTestGroup()
            preferenceStorage.voiceBetaActivated = isUser
        }
    }

    companion object {
        private const val USER_ID_HEADER = "X-20min-UserID"
    }
}
