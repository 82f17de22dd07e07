package ch.valneza.tmn.data.models.remoteConfig

/** The location-permission prompt of remote config ("location_permission"). */
class LocationPromptConfig
