/*
 * States an answer button shows: unanswered, right or wrong.
 */
package ch.valneZa.i20Min.quiz.domain.models

enum class AnswerState { NONE, CORRECT, WRONG }
