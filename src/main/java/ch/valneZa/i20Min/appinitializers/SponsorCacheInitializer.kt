/*
 * Prefetches the sponsor logo into Glide's cache once the remote config has loaded. It observes
 * the config repository state for the application's lifetime. Each time the state becomes SUCCESS,
 * it reads the current logo URL and starts a download, which is skipped when the URL is null or
 * empty.
 */
package ch.valneZa.i20Min.appinitializers

import android.app.Application
import app.initializer.ApplicationInitializer
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.bumptech.glide.Glide
import javax.inject.Inject

class SponsorCacheInitializer @Inject constructor(
    private val configManager: FirebaseConfigManager,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider
): ApplicationInitializer {
    override fun init(application: Application) {
        configManager.fbConfigRepository.getState().observeForever {
            if (it == Status.SUCCESS) {
                if (!fbConfigValuesProvider.videoConfig?.nowSponsorLogo.isNullOrEmpty()) {
                    Glide.with(application).downloadOnly()
                        .load(fbConfigValuesProvider.videoConfig?.nowSponsorLogo).submit()
                }
            }
        }
    }
}
