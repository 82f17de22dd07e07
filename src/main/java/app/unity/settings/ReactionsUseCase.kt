/*
 * Fetches the logged-in user's reactions through UserStatisticLoader, which checks the login and
 * reuses results per token.
 */
package app.unity.settings

import ch.valneza.tmn.data.api.UserStatisticService
import ch.valneza.tmn.data.models.network.UserReactionsStatistic
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo

/** The reactions the logged-in user gave and got. */
class ReactionsUseCase(
    private val service: UserStatisticService,
    userSessionInfo: UnityUserSessionInfo
) : UserStatisticLoader<UserReactionsStatistic>(userSessionInfo) {
    /**
     * Receives the full "Bearer <token>" header value.
     */
    override suspend fun load(authorization: String) = service.getReactions(authorization)
}
