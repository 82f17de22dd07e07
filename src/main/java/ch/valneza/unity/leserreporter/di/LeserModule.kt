package ch.valneza.unity.leserreporter.di

import android.app.Application
import ch.valneza.unity.leserreporter.misc.utils.FileUtils
import dagger.Module
import dagger.Provides

/**
 * The reader-reporter's file helper, which copies picked photos and videos for upload.
 */
@Module
class LeserModule {
    @Provides
    fun provideFileUtils(application: Application): FileUtils = FileUtils(application)
}
