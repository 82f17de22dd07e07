/*
 * Provides tenant-specific dependencies by delegating to BaseApplication: location info from its
 * abstract getter and session info from its injected lazy provider.
 */
package app.ui

import ch.valneza.unity.domain.di.UnityTenantSpecificModule
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo

class UnityModule(val baseApplication: BaseApplication) : UnityTenantSpecificModule() {
    override fun provideUnityLocationInfo(): UnityLocationInfo {
        return baseApplication.getUnityLocationInfo()
    }

    override fun provideUnityUserSessionInfo(): UnityUserSessionInfo {
        // Reading the lateinit field throws if injection has not run yet.
        return baseApplication.tmnUserSessionInfo.get() as UnityUserSessionInfo
    }
}
