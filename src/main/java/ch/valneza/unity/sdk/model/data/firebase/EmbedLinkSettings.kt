package ch.valneza.unity.sdk.model.data.firebase

/** Remote config "embedLinkSettings"; the provider hands it out whole, no field is read. */
class EmbedLinkSettings
