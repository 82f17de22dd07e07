/*
 * Dagger module with one binding: it builds a StoryUrlUtils from three dependencies that the
 * component must supply.
 */
package contentdi

import android.app.Application
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.utils.StoryUrlUtils
import dagger.Module
import dagger.Provides

/**
 * Content helpers: the URLs of stories for sharing and deep links.
 */
@Module
class ContentModule {
    /**
     * No scope annotation, so Dagger runs this anew for each injection and each injected site gets
     * its own StoryUrlUtils.
     */
    @Provides
    fun provideStoryUrlUtils(
        firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
        preferenceUtils: PreferenceUtils,
        application: Application
    ): StoryUrlUtils = StoryUrlUtils(firebaseConfigValuesProvider, preferenceUtils, application)
}
