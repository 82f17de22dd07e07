package ch.valneza.tmn.data.models

/** A quiz and the users who won it. */
data class QuizWinnerConfig(
    val quizId: String = "",
    val users: List<QuizWinnerUser>? = null
)

/** A winner, named by the user id the app sends with its answers. */
data class QuizWinnerUser(
    val userId: String? = null
)
