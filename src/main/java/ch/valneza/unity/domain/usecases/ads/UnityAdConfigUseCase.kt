/*
 * Turns the repository's ad configuration stream into lists of config items sorted by descending
 * priority. It emits an empty list when the URL is null or blank, or when the config has no item
 * list.
 */
package ch.valneza.unity.domain.usecases.ads

import ch.valneza.unitysdk.data.model.ads.AdConfigItem
import ch.valneza.unitysdk.data.repository.AdConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UnityAdConfigUseCase(private val repository: AdConfigRepository) {

    suspend fun getSortedAdConfigs(url: String?): Flow<List<AdConfigItem>> = flow {
        if (url.isNullOrBlank()) {
            emit(emptyList()) // Emit empty list if URL is missing
            return@flow
        }

        // A resource whose data is null emits nothing. Each resource with data emits one list.
        repository.getAdConfig(url).collect { resource ->
            resource.data?.let { adsConfigModel ->
                val sortedConfigs = adsConfigModel.configs?.sortedWith(compareByDescending { it.priority })
                emit(if(sortedConfigs == null) emptyList() else sortedConfigs) // Emit the sorted list
            }
        }
    }
}
