package ch.valneZa.i20Min.quiz.data.model

/** An answer as it is posted to the quiz back end. */
data class AnswerResultModel(
    val quizId: String,
    val correct: Boolean,
    val questionId: String,
    val responseTime: Long
)
