package ch.valneZa.i20Min.base.firebase.model

import com.google.gson.annotations.SerializedName

/** Remote config of the weather category: whether it shows and its category ids. */
data class WeatherConfig(
    @SerializedName("show_category") val showCategory: Boolean = false,
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("category_id_staging") val categoryIdStaging: String? = null,
    @SerializedName("ab_test") val abTest: Boolean = false,
)
