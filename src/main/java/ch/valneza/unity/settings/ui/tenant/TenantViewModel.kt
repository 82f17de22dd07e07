/*
 * Turns repository tenant results into LiveData, flagging the tenant whose id matches the stored
 * preference and emitting only successful results with content.
 */
package ch.valneza.unity.settings.ui.tenant

import androidx.lifecycle.LiveData

import ch.valneza.unity.testing.OpenForTesting
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.CheckboxItem
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.misc.extensions.nonCancellingLiveData

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

@OpenForTesting
class TenantViewModel @Inject constructor(
    var unityRepository: UnityRepository,
    var preferenceUtils: UnityPreferenceUtils
) {

    var tenantsSource: LiveData<List<CheckboxItem>> = nonCancellingLiveData {
        unityRepository.getTenants().collect {
            // Other statuses and missing data or content emit nothing, so observers keep the last
            // list.
            when (it.status) {
                Resource.Status.SUCCESS -> (it.data?.content)?.run {
                    // Mark the tenant currently stored in the preferences
                    forEach {
                        // With stored id 3, only items with id 3 get current true; the rest are
                        // reset to false.
                        it.current = it.id == currentId
                    }
                    emit(this)
                }
                else -> {}
            }
        }
    }

    private val currentId: Int
        get() {
            return preferenceUtils.tenantId
        }
}
