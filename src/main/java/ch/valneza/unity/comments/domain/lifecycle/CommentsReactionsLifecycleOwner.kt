package ch.valneza.unity.comments.domain.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ch.valneza.unity.comments.domain.usecase.CommentsReactionsUseCase

/**
 * Observes the process lifecycle (CommentsReactionsModule): each time the app comes to the
 * foreground, the comment reaction settings of every feed type are fetched again.
 */
class CommentsReactionsLifecycleOwner(
    private val reactionsUseCase: CommentsReactionsUseCase
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        reactionsUseCase.refreshData()
    }
}
