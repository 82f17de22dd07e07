package ch.valneza.unity.ui.feature.ads.data

/**
 * The texts, images and colours of a custom-format native ad, read from its template fields
 * (see UnityAdViewModel.getNativeAd). A content ad holds only its third-party tag; a deal ad its
 * offer fields; a teaser ad its teaser fields. The views read some fields under the template's
 * own spelling, which the read-only properties below give.
 */
data class UnityTemplateAd(
    val title: String? = null,
    val text: String? = null,
    val clickThroughUrl: String? = null,
    val imageUrl: String? = null,
    val adType: String? = null,
    val thirdParty: String? = null,
    val logo: String? = null,
    val transparentLogo: String? = null,
    val overlayBackground: String? = null,
    val offerBackgroundColor: String? = null,
    val offerTextColor: String? = null,
    val titleColor: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val priceColor: String? = null,
    val price1: String? = null,
    val price2: String? = null,
    val price3: String? = null,
    val percentage: String? = null,
    val percentageBackgroundColor: String? = null,
    val percentageTextColor: String? = null,
    val thirdPartyPixel: String? = null,
    val kickVordText: String? = null,
    val kickVordColor: String? = null,
    val headerLogo: String? = null,
    val HeaderLogoTitle: String? = null
) {
    val teaserType: String? get() = adType
    val thirdPartyTag: String? get() = thirdParty
    val headerText: String? get() = text
    val kickwordText: String? get() = kickVordText
    val kickwordColor: String? get() = kickVordColor
    val logoUrl: String? get() = logo
    val bigLogo: String? get() = headerLogo
    val titleHeader: String? get() = HeaderLogoTitle
    val transparentlogo: String? get() = transparentLogo
    val overlaybackground: String? get() = overlayBackground
    val offerbackgroundcolor: String? get() = offerBackgroundColor
    val offertextcolor: String? get() = offerTextColor
    val titlecolor: String? get() = titleColor
    val startdate: String? get() = startDate
    val enddate: String? get() = endDate
    val pricecolor: String? get() = priceColor
    val percentagebackgroundcolor: String? get() = percentageBackgroundColor
    val percentagetextcolor: String? get() = percentageTextColor
    val thirdpartypixel: String? get() = thirdPartyPixel

    @JvmName("imageUrlOrNull")
    fun getImageUrl(): String? = imageUrl
}
