/*
 * Pairs a nullable name with a seconds value kept as text.
 */
package ch.valneza.tmn.data.models.network

data class ZephrSnackBarDurationItem(
    val name: String?,
    val seconds: String?
)
