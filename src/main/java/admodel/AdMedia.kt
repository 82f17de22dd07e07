package admodel

/**
 * One media file of an ad: its URL and MIME type.
 */
class AdMedia(
    val mediaUrlString: String?,
    val mimeType: String? = null
)
