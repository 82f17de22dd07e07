package ch.valneZa.i20Min.quiz.domain.models

/** The sound that the quiz screen plays for an answer. */
enum class SoundAction { CORRECT, WRONG }
