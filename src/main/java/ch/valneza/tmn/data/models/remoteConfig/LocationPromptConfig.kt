package ch.valneza.tmn.data.models.remoteConfig

/** The location-permission prompt of remote config ("location_permission"): the terms page it links to. */
class LocationPromptConfig(val agbUrl: String? = null)
