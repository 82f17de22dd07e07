package ch.valneZa.i20Min.quiz.domain.models

/**
 * The quiz's info file (quizinfo.json): its id, the video time at which the countdown ends, and
 * the sponsor shown beside the quiz.
 */
data class QuizInfo(
    val id: String? = null,
    val videoTime: String? = null,
    val sponsor: Sponsor? = null
) {
    data class Sponsor(val title: String? = null)
}
