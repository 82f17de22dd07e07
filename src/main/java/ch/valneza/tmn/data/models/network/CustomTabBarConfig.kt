package ch.valneza.tmn.data.models.network

import java.io.Serializable

/** The survey tab bar of remote config; its presence alone makes the app offer the survey overlay. */
class CustomTabBarConfig : Serializable
