package ch.valneza.unity.sdk.model.data.firebase

/** Remote config "author_config": whether author names link to their pages and offer "follow me". */
data class AuthorConfig(
    val linkEnabled: Boolean? = null,
    val followMeEnabled: Boolean? = null
)
