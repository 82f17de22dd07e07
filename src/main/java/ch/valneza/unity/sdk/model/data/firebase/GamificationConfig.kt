package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/**
 * The gamification settings from remote config: whether it runs, the points per action and the
 * anonymous users' cap, the delay before a short article earns points (seconds), how often the
 * login overlay is shown to anonymous users, every how many awards the large award (lightbox) shows,
 * and the A/B test value tracked with it.
 */
data class GamificationConfig(
    val enabled: Boolean? = null,
    val points: Points? = null,
    val shortArticleAwardDelay: Int? = null,
    val anonymousLoginOverlayShowCount: Int? = null,
    val largeAwardShowCount: Int? = null,
    val ab_test: String? = null
) : Serializable {

    data class Points(
        val article: Int? = null,
        val video: Int? = null,
        val comment: Int? = null,
        val login: Int? = null,
        val maxAnonymousPoints: Int? = null
    ) : Serializable
}
