package ch.valneza.tmn.data.models

/**
 * The quiz settings of remote config ("quiz_config"): the video endpoint, the push group that
 * announces a quiz, the keys that decrypt the quiz data, the winners and the joker rule.
 */
data class QuizConfig(
    val quizEndpoint: QuizEndpointConfig? = null,
    val pushGroupName: String? = null,
    val keys: QuizKeysConfig? = null,
    val winners: List<QuizWinnerConfig>? = null,
    val winnerTitle: String? = null,
    val quizJoker: QuizJokerConfig? = null
)

/** The quiz video endpoint of the production back end. */
data class QuizEndpointConfig(
    val production: QuizEndpointItem? = null
)

/** A video host: its base URL and whether it is a CloudFront URL ("true"/"false"). */
data class QuizEndpointItem(
    val url: String? = null,
    val isCloudFrontUrl: String? = null
)

/** The AES keys of the quiz data: [overlays] for the quiz, [location] for the video path, one [iv]. */
data class QuizKeysConfig(
    val overlays: String? = null,
    val location: String? = null,
    val iv: String? = null
)

/** The joker: whether it is on ("true"/"false") and from which question number it may be used. */
data class QuizJokerConfig(
    val active: String? = null,
    val numberOfQuiz: String? = null
)
