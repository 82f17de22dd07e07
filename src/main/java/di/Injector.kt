package di

import android.app.Activity
import androidx.fragment.app.Fragment
import app.di4.QuizComponent
import app.di4.QuizComponentImpl
import app.player2.AppResourceHolder
import app.player2.PlaybackPositionHolder
import app.quiz.BaseQuizActivity
import app.quiz.di.QuizModule
import app.ui.BaseApplication
import remote.QuizBackend
import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity
import ch.valneZa.i20Min.quiz.ui.activity.WinnerActivity
import ch.valneZa.i20Min.quiz.ui.fragment.AlreadyPlayedFragment
import ch.valneZa.i20Min.quiz.ui.fragment.EndFragment
import ch.valneZa.i20Min.quiz.ui.fragment.QuizFragment

/**
 * The quiz activity's injector. The first inject builds the quiz component over the
 * application's base component; the activity's fragments are injected through the same component.
 */
class Injector {
    lateinit var component: QuizComponent

    fun inject(activity: BaseQuizActivity) {
        when (activity) {
            is MainQuizActivity -> quizComponent(activity).inject(activity)
            is WinnerActivity -> quizComponent(activity).inject(activity)
        }
    }

    /** A restored screen attaches before its activity's inject, so either may build the component. */
    fun inject(fragment: Fragment) {
        val component = quizComponent(fragment.requireActivity())
        when (fragment) {
            is QuizFragment -> component.inject(fragment)
            is EndFragment -> component.inject(fragment)
            is AlreadyPlayedFragment -> component.inject(fragment)
        }
    }

    fun quizComponent(activity: Activity): QuizComponent {
        if (!::component.isInitialized) {
            val application = activity.application as BaseApplication
            val baseComponent = application.provideBaseComponent()
            // The quiz back end and its file host stand at the quiz endpoint of the app's settings
            // (remote config's quiz_config), read again on each back-end call.
            val firebaseConfig = baseComponent.getFirebaseConfigValuesProvider()
            val quizUrl = { firebaseConfig.quizConfig?.quizEndpoint?.production?.url }
            component = QuizComponentImpl(
                QuizModule(QuizBackend(baseComponent.provideOkHttpClient(), quizUrl)),
                baseComponent,
                PlaybackPositionHolder(),
                AppResourceHolder(quizUrl().orEmpty())
            )
        }
        return component
    }
}
