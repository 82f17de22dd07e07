package ch.valneza.tmn.data.models.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The survey tab bar of remote config; its presence makes the app offer the survey overlay, whose
 * ok button opens [url].
 */
class CustomTabBarConfig(@SerializedName("url") val url: String? = null) : Serializable
