package ch.valneza.tmn.data.models.remoteConfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The login settings of a language from remote config: the hosts that may receive the app token. */
data class UserLoginConfig(
    @SerializedName("tokenHostWhitelist")
    private val tokenHostWhitelist: List<String>? = null
) : Serializable {

    fun getTokenHostWhitelist(): List<String>? = tokenHostWhitelist
}
