package ch.valneZa.i20Min.quiz.domain.models

/**
 * One step of the quiz timeline, in the order the quiz screen plays them.
 */
sealed class TimelineItemModel {
    /** How many questions the quiz has (the dots under the question). */
    data class QuestionCount(val count: Int) : TimelineItemModel()

    data class ShowQuestion(val text: String?) : TimelineItemModel()

    /** One answer button; the last one of a question carries [lastItem], the right one [correct]. */
    data class ShowButton(val position: Int, val text: String?, val lastItem: Boolean, val correct: Boolean = false) : TimelineItemModel()

    object ShowAnswer : TimelineItemModel()

    object HideQuiz : TimelineItemModel()
}
