package ch.valneza.unitysdk.data.model.ads

/**
 * An OpenRTB-style bid request for the ad slots of a page: the app, the device and one impression
 * per slot.
 */
data class AdBidRequest(
    val app: AdBidApp,
    val id: String,
    val device: AdBidDevice,
    val imps: List<AdBidImp>
)

data class AdBidApp(
    val id: String?,
    val bundle: String?,
    val name: String?,
    val domain: String?
)

/**
 * [devicetype] 4 is a phone, 5 a tablet.
 */
data class AdBidDevice(
    val ifa: String?,
    val devicetype: Int,
    val make: String?,
    val model: String?
)

data class AdBidImp(
    val id: String,
    val banner: Banner,
    val ext: AdBidImpExt
)

data class AdBidImpExt(
    val appnexus: Appnexus
)

data class Appnexus(
    val member: String?,
    val invCode: String?
)

data class Banner(
    val format: List<Format>
)

data class Format(
    val w: Int,
    val h: Int
)
