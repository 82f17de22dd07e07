package ch.valneza.tmn.data.models.remoteConfig

/** Remote config "apiLogging": whether the user-API calls are logged to a file, and its size limit in MB. */
data class UserApiLogging(
    val isEnabled: Boolean? = null,
    val maxFileSizeMB: Int? = null
)
