package ch.valneza.unitystory.ui.viewmodel

import androidx.lifecycle.ViewModel
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

/**
 * Navigation that the story screens ask of the activity. [openCommentingRules] carries the URL of
 * the commenting rules (remote config cockpit_config, comments.policyUrl) to the activity, once.
 */
class UnityNavigationViewModel(
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider
) : ViewModel() {

    val openCommentingRules = OneShotMutableLiveData<String>()

    /** Nothing opens while no rules URL is configured. */
    fun openCommentingRules() {
        unityFBConfigValuesProvider.getCockpitConfig()?.comments?.policyUrl
            ?.takeIf { it.isNotEmpty() }
            ?.let { openCommentingRules.value = it }
    }
}
