package ch.valneza.tmn.data.models.remoteConfig

/** The menu settings of remote config for one api type ("menu_config"). */
class MenuConfig
