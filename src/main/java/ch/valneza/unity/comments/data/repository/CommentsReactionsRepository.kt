/*
 * Fetches comment reaction settings for one feed type from a URL taken from the remote config
 * endpoints model, sending the provider's headers. Every failure path ends in null rather than an
 * exception.
 */
package ch.valneza.unity.comments.data.repository

import ch.valneza.unity.comments.data.model.CommentsReactionsData
import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider
import ch.valneza.unity.comments.domain.usecase.FeedType
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import timber.log.Timber

class CommentsReactionsRepository(
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private val service: CommentsService,
    private val headersProvider: CommentsServiceHeaderProvider
) {
    suspend fun getSettings(
        feedType: FeedType
    ): CommentsReactionsData? {
        // Any missing link in this chain, or an empty URL, skips the network call and returns
        // null.
        return fbConfigValuesProvider.getApiEndpointsModel()?.commentReactions?.getUrl?.takeIf { it.isNotEmpty() }?.let { nonNullGetUrl ->
            try {
                service.getReactionSettings(
                    headersMap = headersProvider.getHeadersMap(),
                    url = nonNullGetUrl,
                    feedType = feedType.type
                ).body()
            } catch (t: Throwable) {
                // Thrown errors are only logged at debug level. A non-success reply also ends as
                // null, since Retrofit gives it no body.
                Timber.d(t)
                null
            }
        }
    }
}
