/*
 * Builds IMA SDK settings with a language chosen from the device locale and, when one exists, a
 * publisher provided ID taken from the application component.
 */
package ch.valneZa.i20Min.nowPlayer.domain

import android.content.Context
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import java.util.Locale
import javax.inject.Inject

class NowImaSdkSettingsProvider @Inject constructor() {
    fun getImaSdkSettings(context: Context): ImaSdkSettings {
        val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
        // French locales get "fr_ch"; every other language gets "gsw".
        imaSdkSettings.language = if (Locale.getDefault().language == "fr") "fr_ch" else "gsw"

        val unityBaseApplication = context.getActivity()?.application as UnityBaseApplication
        val publisherProvidedId = unityBaseApplication.provideUnityBaseComponent().providePublisherProvidedIdProvider()
            .publisherProvidedId
        // The ID is set only when non-null, so otherwise the SDK keeps its default.
        publisherProvidedId?.let { imaSdkSettings.ppid = it }
        return imaSdkSettings
    }
}
