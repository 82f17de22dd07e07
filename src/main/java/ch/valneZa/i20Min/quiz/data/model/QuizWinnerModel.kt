package ch.valneZa.i20Min.quiz.data.model

/** The winner form as it is posted to the quiz back end. */
data class QuizWinnerModel(
    val quizId: String,
    val lastName: String,
    val firstName: String,
    val email: String,
    val phone: String,
    val address: String,
    val postalCode: String
)
