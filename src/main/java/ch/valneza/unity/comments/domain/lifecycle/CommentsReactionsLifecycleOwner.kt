package ch.valneza.unity.comments.domain.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ch.valneza.unity.comments.domain.usecase.CommentsReactionsUseCase
import ch.valneza.unity.sdk.model.data.Status

/**
 * Observes the process lifecycle (CommentsReactionsModule): each time the app comes to the
 * foreground, and each time the remote config has been fetched (the first launch's settings arrive
 * after its first start), the comment reaction settings of every feed type are fetched again.
 */
class CommentsReactionsLifecycleOwner(
    private val reactionsUseCase: CommentsReactionsUseCase
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        reactionsUseCase.configState.observeForever { if (it == Status.SUCCESS) reactionsUseCase.refreshData() }
    }

    override fun onStart(owner: LifecycleOwner) {
        reactionsUseCase.refreshData()
    }
}
