package ch.valneza.unity.ui.di

import android.app.Application
import ch.valneza.unity.ui.connectivity.NetworkUtils
import dagger.Module
import dagger.Provides

/**
 * The connectivity helpers that screens use to tell whether the network is reachable.
 */
@Module
class UnityConnectivityModule {
    @Provides
    fun provideNetworkUtils(application: Application): NetworkUtils = NetworkUtils(application)
}
