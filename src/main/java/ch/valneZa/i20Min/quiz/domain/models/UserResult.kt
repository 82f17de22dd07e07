package ch.valneZa.i20Min.quiz.domain.models

import java.io.Serializable

/**
 * The player's result that the result screens show: right answers out of the questions, the
 * headline under it, and the link to the quiz's conditions.
 */
data class UserResult(
    val rightAnswers: Int,
    val questionsCount: Int,
    val headLine: String?,
    val conditionUrl: String
) : Serializable
