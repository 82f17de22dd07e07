package thirdparty

/** Where third-party segment data came from: fetched from the API, or read from storage. */
enum class ThirdPartySegmentSource { API, CACHE }
