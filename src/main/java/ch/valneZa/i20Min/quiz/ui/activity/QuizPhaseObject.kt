package ch.valneZa.i20Min.quiz.ui.activity

/** The quiz screen's phases, as the quiz activity shows them around the video. */
sealed class QuizPhaseObject {
    /** Nothing runs: the video is paused. */
    object None : QuizPhaseObject()

    /** Between questions; [clearCurrentAnimation] also empties the option list. */
    data class Idle(val clearCurrentAnimation: Boolean) : QuizPhaseObject()

    /** The quiz [video] plays from [watchProgress] ms. */
    data class QuestionScreen(val video: String?, val watchProgress: Long) : QuizPhaseObject()

    /** The counter before question [number]. */
    data class QuestionCounter(val number: Int) : QuizPhaseObject()

    /**
     * A question with its [options], slid in with [effect]. With [typingAnimationText] the category
     * line runs random numbers before it settles on that text.
     */
    data class OptionAnimation(
        val category: String?,
        val question: String?,
        val options: List<String?>,
        val effect: Int,
        val typingAnimationText: String? = null
    ) : QuizPhaseObject()

    /** The quiz is over: the [results] with each row's share of players, by row index. */
    data class Result(val results: List<String?>, val resultPercentages: Map<Int, Int>) : QuizPhaseObject()
}
