package di

import app.di4.QuizComponent
import app.di4.QuizComponentImpl
import app.player2.AppResourceHolder
import app.player2.PlaybackPositionHolder
import app.quiz.BaseQuizActivity
import app.quiz.di.QuizModule
import app.ui.BaseApplication
import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity
import ch.valneZa.i20Min.quiz.ui.activity.WinnerActivity

/**
 * The quiz activity's injector. The first inject builds the quiz component over the
 * application's base component; the activity's fragments are injected through the same component.
 */
class Injector {
    lateinit var component: QuizComponent

    fun inject(activity: BaseQuizActivity) {
        if (!::component.isInitialized) {
            val application = activity.application as BaseApplication
            component = QuizComponentImpl(
                QuizModule(),
                application.provideBaseComponent(),
                PlaybackPositionHolder(),
                AppResourceHolder(application)
            )
        }
        when (activity) {
            is MainQuizActivity -> component.inject(activity)
            is WinnerActivity -> component.inject(activity)
        }
    }
}
