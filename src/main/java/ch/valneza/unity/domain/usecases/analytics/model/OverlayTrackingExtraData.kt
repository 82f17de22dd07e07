package ch.valneza.unity.domain.usecases.analytics.model

/** What an overlay (login wall …) showed when it is tracked: its slug, type and title. */
data class OverlayTrackingExtraData(
    val isLoginWall: Boolean,
    val slug: String?,
    val type: String?,
    val title: String?
)
