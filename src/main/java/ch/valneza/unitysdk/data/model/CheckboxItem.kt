package ch.valneza.unitysdk.data.model

/**
 * One choice of a settings check list (a tenant, a placement id …); [current] marks the chosen one.
 */
data class CheckboxItem(
    val id: Int,
    val name: String? = null,
    var current: Boolean = false
)
