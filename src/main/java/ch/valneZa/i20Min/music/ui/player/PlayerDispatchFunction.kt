/*
 * Runs one of four single-argument operations chosen by kind, casting both target and the argument
 * to what that branch expects. Kinds 0 and 1 delegate to static helpers. Kind 2 builds an article
 * search URL and passes it to the repository. Any other kind maps a community id to LiveData.
 */
package ch.valneZa.i20Min.music.ui.player

import android.net.Uri
import app.ui.delegates.ArticleSearchContext
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository
import ch.valneza.unitysdk.misc.extensions.asNonCancellingLiveData
import app.articles2.ArticleRepositoryBundle
import livedata.LiveDataFactory
import media.MediaItem

class PlayerDispatchFunction(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> MediaPlayerViewModel.onNowPlayingChanged(target as MediaPlayerViewModel, value as MediaItem)
            1 -> CommentsCommunityLocalRepository.loadForKey(target as CommentsCommunityLocalRepository, value as String)
            2 -> {
                val searchTerm = value as String?
                val search = target as ArticleSearchContext
                // A null or empty term, or a missing template, gives a null URL, which is still
                // passed to searchArticles. Example: tenant 5 and term "a b" put 5 in place of
                // {tenantId} and a%20b in place of {searchTerm}.
                val url = if (!searchTerm.isNullOrEmpty()) {
                    search.config.articlesSearchUrl
                        ?.replace("{tenantId}", search.config.tenantId.toString())
                        ?.replace("{searchTerm}", Uri.encode(searchTerm))
                } else {
                    null
                }
                search.articlesRepository.searchArticles(url, 20, search.wrapper)
            }
            else -> {
                val communityId = value as String?
                if (!communityId.isNullOrBlank()) {
                    val bundle = target as ArticleRepositoryBundle
                    bundle.getCommunityFlow(communityId, bundle.communityParams).asNonCancellingLiveData()
                } else {
                    LiveDataFactory.create()
                }
            }
        }
    }
}
