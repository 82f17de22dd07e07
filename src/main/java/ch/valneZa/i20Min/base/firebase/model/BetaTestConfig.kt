package ch.valneZa.i20Min.base.firebase.model

import com.google.gson.annotations.SerializedName

/** Remote config "beta_testing_config", one section per environment. */
data class BetaTestConfigAll(
    @SerializedName("prod") val prod: BetaTestConfig? = null,
    @SerializedName("staging") val staging: BetaTestConfig? = null,
)

/** The beta-test feedback button: whether it shows, its form and how often the prompt returns. */
data class BetaTestConfig(
    @SerializedName("show_feedback_button") val showFeedbackButton: Boolean? = null,
    @SerializedName("feedback_url") val feedbackUrl: String? = null,
    @SerializedName("last_seen_update_frequency_in_days") val lastSeenUpdateFrequencyInDays: String? = null,
)
