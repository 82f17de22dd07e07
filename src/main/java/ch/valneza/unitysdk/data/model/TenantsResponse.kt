package ch.valneza.unitysdk.data.model

/**
 * The tenants that the hidden settings offer.
 */
data class TenantsResponse(
    val content: List<CheckboxItem>? = null
)
