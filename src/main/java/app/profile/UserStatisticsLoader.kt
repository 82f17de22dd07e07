package app.profile

import kotlinx.coroutines.withContext

/**
 * Loads userData.
 */
class UserStatisticsLoader(
    private val dataSource: ProfileViewModel,
    private val callback: (Map<String, String>) -> Unit,
) {
    suspend fun load() {
        val response = dataSource.statisticUseCase.invoke(true)
        // A failed load throws here, and the view model's handler gets the failure.
        val userData = dataSource.toMap(response.getOrThrow())
        withContext(dataSource.dispatchers.main) { callback(userData) }
    }
}
