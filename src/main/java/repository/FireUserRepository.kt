package repository

import identity.UserIdentity
import okhttp3.OkHttpClient
import remote.postQuizJson

/** The quiz back end's players: registers this user as a player of a quiz. */
class FireUserRepository(
    private val client: OkHttpClient,
    private val identity: UserIdentity,
    private val baseUrl: () -> String?
) {
    suspend fun createUser(quizId: String): Boolean =
        client.postQuizJson(baseUrl(), "/users", mapOf("quizId" to quizId, "userId" to identity.ID))
}
