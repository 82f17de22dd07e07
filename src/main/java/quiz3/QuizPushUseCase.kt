/*
 * Wraps the push API for the quiz group. The group name is read once from the remote config at
 * construction, and isSubscribed suspends until the API returns its subscription list.
 */
package quiz3

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.push.UnityPushApi
import kotlinx.coroutines.suspendCancellableCoroutine

class QuizPushUseCase(
    private val pushApi: UnityPushApi,
    firebaseConfig: FirebaseConfigValuesProvider
) {
    val pushGroupName: String? = firebaseConfig.quizConfig?.pushGroupName

    fun areNotificationsEnabled(): Boolean = pushApi.areNotificationsEnabled()

    suspend fun isSubscribed(): Boolean = suspendCancellableCoroutine { continuation ->
        pushApi.requestAllSubscriptionsList(callback = SubscriptionCheckCallback(continuation, this))
    }

    /**
     * A null or empty group name skips the call, so the optional callback is then never invoked.
     */
    fun unsubscribeFromQuiz(callback: ((Boolean) -> Unit)? = null) {
        pushGroupName
            ?.takeIf(String::isNotEmpty)
            ?.let { groupName -> pushApi.unsubscribeSingle(groupName, callback = callback) }
    }
}
