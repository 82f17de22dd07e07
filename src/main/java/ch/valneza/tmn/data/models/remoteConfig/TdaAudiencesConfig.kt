package ch.valneza.tmn.data.models.remoteConfig

/** The audience groups that the tracking SDK is asked about, per feature (the radio's ad requests). */
data class TdaAudiencesConfig(
    val radio: TdaAudienceGroups? = null
)

/** The audience group names to ask for. */
data class TdaAudienceGroups(
    val audienceGroups: List<String>? = null
)
