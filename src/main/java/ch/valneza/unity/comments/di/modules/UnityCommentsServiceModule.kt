/*
 * Dagger module that turns the comments API interfaces into implementations using the shared
 * Retrofit instance. Each implementation is held once per app scope, and both use that instance's
 * base URL, client and converters.
 */
package ch.valneza.unity.comments.di.modules

import ch.valneza.unity.comments.data.remote.CommentsCommunityService
import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.di.AppScope
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object UnityCommentsServiceModule {

    @Provides
    @AppScope
    fun provideCommentsService(retrofit: Retrofit): CommentsService =
        retrofit.create(
            CommentsService::class.java
        )

    @Provides
    @AppScope
    fun provideCommentsCommunityService(retrofit: Retrofit): CommentsCommunityService =
        retrofit.create(
            CommentsCommunityService::class.java
        )

}
