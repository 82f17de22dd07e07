package ch.valneza.unity.domain.usecases.analytics.model

/** A positive app rating, with the A/B label of the rating dialog that asked for it. */
data class RatingPositiveTracking(val abLabel: String)
