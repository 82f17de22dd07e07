package servicedi

import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.comments.di.modules.UnityCommentsServiceModule
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The back-end services that the app's own screens call, made from the base component's Retrofit.
 */
@Module
class ServiceModule {
    @Provides
    fun provideCommentsService(retrofit: Retrofit): CommentsService =
        UnityCommentsServiceModule.provideCommentsService(retrofit)
}
