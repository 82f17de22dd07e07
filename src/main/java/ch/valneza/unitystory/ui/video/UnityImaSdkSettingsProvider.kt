package ch.valneza.unitystory.ui.video

import android.content.Context
import ch.valneZa.i20Min.nowPlayer.domain.NowImaSdkSettingsProvider
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings

/**
 * The IMA settings of the inline player: the app's (language and publisher id, see
 * [NowImaSdkSettingsProvider]); the video config holds nothing that changes them.
 */
object UnityImaSdkSettingsProvider {
    fun getImaSdkSettings(context: Context, videoConfig: VideoConfig?): ImaSdkSettings =
        NowImaSdkSettingsProvider().getImaSdkSettings(context)
}
