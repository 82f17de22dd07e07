package ch.valneza.unity.comments.domain.usecase

import ch.valneza.unity.comments.data.local.CommentsPreferences
import ch.valneza.unity.comments.data.repository.CommentsReactionsRepository
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommentsReactionsUseCase(
    private val repository: CommentsReactionsRepository,
    private val preferences: CommentsPreferences,
    dispatchers: AppDispatchers
) {
    private val coroutineIoScope: CoroutineScope = CoroutineScope(dispatchers.io)

    fun refreshData () {
        // The launch returns at once. Callers cannot tell when the save has finished.
        coroutineIoScope.launch {
            FeedType.entries.forEach { feedType ->
                repository.getSettings(feedType)?.let { ratingData ->
                    preferences.saveRatingData(ratingData, feedType)
                }
            }
        }
    }
}
