package app.profile

import ch.valneza.tmn.data.models.network.UserStatistic
import domain.getData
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
        // The cast throws if getData yields anything other than a UserStatistic.
        val userData = dataSource.toMap(getData(response) as UserStatistic)
        withContext(dataSource.dispatchers.main) { callback(userData) }
    }
}
