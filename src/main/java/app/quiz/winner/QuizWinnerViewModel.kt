package app.quiz.winner

import androidx.lifecycle.ViewModel
import quiz3.QuizWinnerManager

/** Asks whether this user won a quiz; QuizInjector sets its use case. */
class QuizWinnerViewModel : ViewModel() {
    lateinit var isWinnerUseCase: QuizWinnerManager
}
