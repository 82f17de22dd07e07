// Stand-in for the in-read ad SDK (tv.melsadex.sdk): one ad request's page URL (its extras and
// validation flag go to no ad server here).
package tv.melsadex.sdk

class AdRequestSettings private constructor(
    val pageSlotUrl: String?,
) {
    class Builder {
        private var pageSlotUrl: String? = null

        fun pageSlotUrl(url: String): Builder = apply { pageSlotUrl = url }

        fun addExtra(key: String, value: String): Builder = this

        fun enableValidationMode(): Builder = this

        fun build() = AdRequestSettings(pageSlotUrl)
    }
}
