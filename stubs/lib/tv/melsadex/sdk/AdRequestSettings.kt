// Stand-in for the in-read ad SDK (tv.melsadex.sdk): one ad request's page URL, extras and
// validation flag.
package tv.melsadex.sdk

class AdRequestSettings private constructor(
    val pageSlotUrl: String?,
    val extras: Map<String, String>,
    val validationMode: Boolean,
) {
    class Builder {
        private var pageSlotUrl: String? = null
        private val extras = LinkedHashMap<String, String>()
        private var validationMode = false

        fun pageSlotUrl(url: String): Builder = apply { pageSlotUrl = url }

        fun addExtra(key: String, value: String): Builder = apply { extras[key] = value }

        fun enableValidationMode(): Builder = apply { validationMode = true }

        fun build() = AdRequestSettings(pageSlotUrl, extras.toMap(), validationMode)
    }
}
