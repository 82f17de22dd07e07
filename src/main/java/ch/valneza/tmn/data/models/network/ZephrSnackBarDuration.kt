/*
 * Holds a nullable list of named durations plus nullable staging and prod strings.
 */
package ch.valneza.tmn.data.models.network

data class ZephrSnackBarDuration(
    val durations: List<ZephrSnackBarDurationItem>?,
    val staging: String?,
    val prod: String?
)
