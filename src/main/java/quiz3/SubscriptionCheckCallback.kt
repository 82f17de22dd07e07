/*
 * Completes the check started by QuizPushUseCase.isSubscribed. Given the push API's group list, it
 * resumes the waiting coroutine with whether the configured quiz group is listed as subscribed.
 */
package quiz3

import ch.valneza.unity.push.model.PushGroupItemSub
import app.dialog.resumeActive
import kotlinx.coroutines.CancellableContinuation

class SubscriptionCheckCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val useCase: QuizPushUseCase
) : Function1<List<PushGroupItemSub>, Unit> {
    override fun invoke(list: List<PushGroupItemSub>) {
        // A null or empty group name yields false without scanning the list.
        val isSubscribed =
            useCase.pushGroupName?.takeIf(String::isNotEmpty)?.let { groupName ->
                list.any { group -> group.name == groupName && group.isSubscribed }
            } ?: false
        continuation.resumeActive(isSubscribed)
    }
}
