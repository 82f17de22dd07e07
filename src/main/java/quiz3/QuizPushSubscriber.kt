/*
 * Subscribes to the quiz push group named in the remote config. It does so only when a name is
 * configured, notifications are enabled and the use case reports no existing subscription.
 */
package quiz3

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.push.UnityPushApi

class QuizPushSubscriber(
    private val pushApi: UnityPushApi,
    private val useCase: QuizPushUseCase,
    private val firebaseConfig: FirebaseConfigValuesProvider
) {
    suspend fun subscribeToQuiz() {
        val pushGroupName = firebaseConfig.quizConfig?.pushGroupName ?: return
        if (!pushApi.areNotificationsEnabled()) {
            return
        }
        if (!useCase.isSubscribed()) {
            pushApi.subscribeSingle(pushGroupName)
        }
    }
}
