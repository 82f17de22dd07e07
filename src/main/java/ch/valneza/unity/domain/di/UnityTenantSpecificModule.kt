package ch.valneza.unity.domain.di

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import dagger.Module
import dagger.Provides

/**
 * What each tenant app gives the base component itself: its location info and its user session.
 */
@Module
abstract class UnityTenantSpecificModule {
    @Provides
    abstract fun provideUnityLocationInfo(): UnityLocationInfo

    @Provides
    abstract fun provideUnityUserSessionInfo(): UnityUserSessionInfo
}
