package ch.valneZa.i20Min.quiz.domain.models

/** One answer of the user: whether it was right and how long it took (ms). */
data class AnswerResult(
    val quizId: String,
    val correct: Boolean,
    val questionId: String,
    val responseTime: Long
)
