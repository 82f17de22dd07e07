package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/**
 * The gamification settings from remote config: whether it runs, the points per action and the
 * anonymous users' cap, the delay before a short article earns points (seconds), how often the
 * login overlay is shown to anonymous users, every how many awards the large award (lightbox) shows,
 * the A/B test value tracked with it, the award's animations, the pages explaining each action and how
 * long (seconds) the large and the small award stay before they hide by themselves.
 */
data class GamificationConfig(
    val enabled: Boolean? = null,
    val points: Points? = null,
    val shortArticleAwardDelay: Int? = null,
    val anonymousLoginOverlayShowCount: Int? = null,
    val largeAwardShowCount: Int? = null,
    val ab_test: String? = null,
    val animations: Animations? = null,
    val actionLinks: ActionLinks? = null,
    val awardAnimationAutoDismissalLarge: Long? = null,
    val awardAnimationAutoDismissalSmall: Long? = null
) : Serializable {

    /** The award's animation files (URLs): coins, confetti and the small coin per tab style. */
    data class Animations(
        val coins: String? = null,
        val confetti: String? = null,
        val confettiLifestyle: String? = null,
        val reading: String? = null,
        val readingLifestyle: String? = null,
        val video: String? = null
    ) : Serializable

    /** The pages that "more about it" opens after each kind of action. */
    data class ActionLinks(
        val article: String? = null,
        val video: String? = null,
        val comment: String? = null
    ) : Serializable

    data class Points(
        val article: Int? = null,
        val video: Int? = null,
        val comment: Int? = null,
        val login: Int? = null,
        val maxAnonymousPoints: Int? = null
    ) : Serializable
}
