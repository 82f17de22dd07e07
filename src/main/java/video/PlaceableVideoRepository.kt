package video

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Loads the video item that can be placed in a story or a feed, by its id or by its content URL:
 * the loaded item, or null when loading failed (a connection error). Loading states are not
 * emitted.
 */
class PlaceableVideoRepository(private val unityRepository: UnityRepository) {

    fun requestPlaceableVideo(idOrUrl: String): Flow<UnityArticle?> {
        val isUrl = idOrUrl.startsWith("http://") || idOrUrl.startsWith("https://")
        return unityRepository.loadStory(
            storyId = if (isUrl) idOrUrl.substringAfterLast('/') else idOrUrl,
            isLoggedState = null,
            categoryId = null,
            shouldFetch = true,
            storyUrl = if (isUrl) idOrUrl else null
        )
            .filter { it.status == Resource.Status.SUCCESS || it.status == Resource.Status.ERROR }
            .map { if (it.status == Resource.Status.SUCCESS) it.data else null }
    }
}
