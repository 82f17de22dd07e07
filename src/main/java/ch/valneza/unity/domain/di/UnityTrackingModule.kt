package ch.valneza.unity.domain.di

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import dagger.Module
import dagger.Provides

/**
 * The tracking manager that the tenant later hands its own tracker (setTenantTrackingManager).
 */
@Module
class UnityTrackingModule {
    @Provides
    fun provideUnityTrackingManager(): UnityTrackingManager = UnityTrackingManager()
}
