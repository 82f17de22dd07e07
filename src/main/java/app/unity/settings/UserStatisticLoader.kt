package app.unity.settings

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import retrofit2.Response
import java.io.IOException

/**
 * Loads one statistic of the logged-in user and keeps the last one loaded; without [forceRefresh]
 * the kept one is given again while the same session is logged in. Fails without a logged-in user,
 * on a failed call or an error code.
 */
abstract class UserStatisticLoader<T : Any>(private val userSessionInfo: UnityUserSessionInfo) {
    private var cached: T? = null
    private var cachedToken: String? = null

    protected abstract suspend fun load(authorization: String): Response<T>

    suspend operator fun invoke(forceRefresh: Boolean): Result<T> {
        val token = userSessionInfo.getAppToken()
        if (!userSessionInfo.isLoggedIn() || token.isNullOrEmpty()) {
            return Result.failure(IllegalStateException("No logged-in user"))
        }
        cached?.takeIf { !forceRefresh && cachedToken == token }?.let { return Result.success(it) }
        return runCatching {
            val response = load("Bearer $token")
            response.body()?.takeIf { response.isSuccessful }
                ?: throw IOException("Statistic: HTTP ${response.code()}")
        }.onSuccess {
            cached = it
            cachedToken = token
        }
    }
}
