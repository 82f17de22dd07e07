/*
 * Events for the question's progress bar: show or hide it, set its maximum, set its current value,
 * or stop it.
 */
package ch.valneZa.i20Min.quiz.domain.models

/** What the question's progress bar shows. */
sealed class ProgressStateModel {
    data class ProgressVisibility(val visible: Boolean) : ProgressStateModel()
    data class ProgressMax(val max: Int) : ProgressStateModel()
    data class ProgressValue(val current: Long) : ProgressStateModel()
    object ProgressStop : ProgressStateModel()
}
