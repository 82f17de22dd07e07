package ch.valneza.unity.comments.di.modules

import android.content.Context
import ch.valneza.unity.comments.data.local.CommentsPreferences
import dagger.Module
import dagger.Provides

/**
 * The comments' local preferences (user name, accepted rules …), shared by every comments screen.
 */
@Module
class UnityCommentsPreferencesModule {
    @Provides
    fun provideCommentsPreferences(context: Context): CommentsPreferences = CommentsPreferences(context)
}
