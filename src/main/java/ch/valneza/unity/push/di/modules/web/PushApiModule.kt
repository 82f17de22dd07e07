/*
 * Creates the push and tracking API interfaces from the shared Retrofit instance, with one
 * instance of each per library scope.
 */
package ch.valneza.unity.push.di.modules.web

import ch.valneza.unity.push.data.remote.web.api.PushApi
import ch.valneza.unity.push.data.remote.web.api.TrackingApi
import ch.valneza.unity.push.di.scopes.LibraryScope
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object PushApiModule {

    @Provides
    @LibraryScope
    fun providePushApi(retrofit: Retrofit): PushApi =
        retrofit.create(PushApi::class.java)

    @Provides
    @LibraryScope
    fun provideTrackingApi(retrofit: Retrofit): TrackingApi =
        retrofit.create(TrackingApi::class.java)

}
