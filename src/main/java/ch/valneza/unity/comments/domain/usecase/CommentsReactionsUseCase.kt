/*
 * Fetches the reaction rating settings for every feed type from the repository and stores each
 * result in preferences. The work runs in a coroutine scope on the IO dispatcher that this use
 * case owns.
 */
package ch.valneza.unity.comments.domain.usecase

import ch.valneza.unity.comments.data.local.CommentsPreferences
import ch.valneza.unity.comments.data.repository.CommentsReactionsRepository
import ch.valneza.unitysdk.data.AppDispatchers
import androidx.lifecycle.LiveData
import ch.valneza.unity.sdk.model.data.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommentsReactionsUseCase(
    private val repository: CommentsReactionsRepository,
    private val preferences: CommentsPreferences,
    dispatchers: AppDispatchers,
    /** The remote config's state: the reactions' address is known once it is SUCCESS. */
    val configState: LiveData<Status>
) {
    private val coroutineIoScope: CoroutineScope = CoroutineScope(dispatchers.io)

    /**
     * Returns at once without waiting. Feed types are fetched one after another inside a single
     * coroutine, and a null result leaves that type's stored data unchanged.
     */
    fun refreshData () {
        coroutineIoScope.launch {
            FeedType.entries.forEach { feedType ->
                repository.getSettings(feedType)?.let { ratingData ->
                    preferences.saveRatingData(ratingData, feedType)
                }
            }
        }
    }
}
