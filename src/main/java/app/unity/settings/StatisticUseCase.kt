/*
 * Fetches the logged-in user's statistic through UserStatisticLoader, which checks the login,
 * reuses the result for the same token and passes load the "Bearer" header.
 */
package app.unity.settings

import ch.valneza.tmn.data.api.UserStatisticService
import ch.valneza.tmn.data.models.network.UserStatistic
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo

/** The logged-in user's visit and community counts. */
class StatisticUseCase(
    private val service: UserStatisticService,
    userSessionInfo: UnityUserSessionInfo
) : UserStatisticLoader<UserStatistic>(userSessionInfo) {
    override suspend fun load(authorization: String) = service.getStatistic(authorization)
}
