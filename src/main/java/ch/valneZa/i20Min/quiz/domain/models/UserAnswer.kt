package ch.valneZa.i20Min.quiz.domain.models

/** The state of the answer button at [position] once the user answered. */
data class UserAnswer(val position: Int, val state: AnswerState)
