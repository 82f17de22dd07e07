package ch.valneza.unity.sdk.model.data.firebase

/** Remote config "deeplink_whitelist"; the provider hands it out whole, no field is read. */
class DeeplinkWhitelist
