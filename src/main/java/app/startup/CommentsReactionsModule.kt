/*
 * Ties the comments reactions use case to the process lifecycle by registering an observer on
 * ProcessLifecycleOwner. The observer then gets app-wide foreground and background events rather
 * than per-activity ones.
 */
package app.startup

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneza.unity.comments.domain.lifecycle.CommentsReactionsLifecycleOwner
import ch.valneza.unity.comments.domain.usecase.CommentsReactionsUseCase
import app.initializer.ApplicationInitializer

class CommentsReactionsModule(
    val reactionsUseCase: CommentsReactionsUseCase,
): ApplicationInitializer {

    override fun init(application: Application) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(CommentsReactionsLifecycleOwner(reactionsUseCase))
    }
}
