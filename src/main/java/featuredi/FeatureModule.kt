/*
 * Dagger module that builds the media pulse tracker and the tda tracking manager from their
 * injected dependencies.
 */
package featuredi

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.analytics.MediaPulseTracker
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unitysdk.data.AppDispatchers
import dagger.Module
import dagger.Provides
import tda.TdaTrackingManager

/**
 * Feature trackers of the app.
 */
@Module
class FeatureModule {
    /**
     * Unscoped: each injection gets a new instance, since neither method carries a scope
     * annotation.
     */
    @Provides
    fun provideMediaPulseTracker(appDispatchers: AppDispatchers, unityDomainConfig: UnityDomainConfig): MediaPulseTracker =
        MediaPulseTracker(appDispatchers, unityDomainConfig)

    @Provides
    fun provideTdaTrackingManager(unityBrivetroManager: UnityBrivetroManager): TdaTrackingManager =
        TdaTrackingManager(unityBrivetroManager)
}
