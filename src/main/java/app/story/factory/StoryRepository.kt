package app.story.factory

import ch.valneza.tmn.data.api.StoryActivityService
import ch.valneza.tmn.data.models.network.StoryActivityModel
import ch.valneza.tmn.data.models.network.StoryActivityResponse
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Reports the activities of an anonymous reader on stories to the back end at the configured shares
 * address (apiEndpoints.shareActivity).
 */
class StoryRepository(
    private val storyActivityService: StoryActivityService,
    private val objectToStringConverter: ObjectToStringConverter,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
) {
    /**
     * Sends [model] under the reader's anonymous [nanoId] in the background; [callback] gets the
     * answer. Without a configured address, or when the request fails, nothing is sent back.
     */
    fun storySharedAnonymous(nanoId: String, model: StoryActivityModel, callback: (StoryActivityResponse) -> Unit) {
        val url = unityFBConfigValuesProvider.sharesUrl?.takeIf { it.isNotEmpty() } ?: return
        val body = objectToStringConverter.toString(model).toRequestBody("application/json".toMediaType())
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                storyActivityService.postActivity(url, mapOf(ContentRatingHeaderProvider.HEADER_CLIENT_TOKEN to nanoId), body)
            }.getOrNull()?.string()?.let { json ->
                objectToStringConverter.fromString(json, StoryActivityResponse::class.java)?.let(callback)
            }
        }
    }
}
