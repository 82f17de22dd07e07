package ch.valneZa.i20Min.base.firebase.model

import com.google.gson.annotations.SerializedName

/** Remote config "beta_feature_config", one section per environment. */
data class MiveTraConfigAll(
    @SerializedName("prod") val prod: MiveTraConfig? = null,
    @SerializedName("staging") val staging: MiveTraConfig? = null,
)

/** The voice-over beta: whether users are invited to it, and the test group they join. */
data class MiveTraConfig(
    @SerializedName("voice_over_beta_invite_enabled") val voiceOverBetaInviteEnabled: String? = null,
    @SerializedName("voice_test_group_id") private val voiceTestGroupId: String? = null,
) {
    fun getVoiceTestGroupId(): String? = voiceTestGroupId
}
