/*
 * On activity init, starts media pulse tracking in background mode, with the brand, publisher ID
 * and app name taken from string resources.
 */
package app.startup

import android.app.Activity
import config.AppConfig
import app.initializer.ActivityInitializer
import ch.valneZa.i20Min.R
import ch.valneza.unity.domain.usecases.analytics.MediaPulseTracker

class MediaPulseInitializer(
    private val mediaTracker: MediaPulseTracker
) : ActivityInitializer {
    override fun init(activity: Activity) {
        // Lessentiel builds skip media pulse tracking entirely.
        if (AppConfig.isLessentielVersion()) return

        mediaTracker.init(
            activity.application,
            activity.getString(R.string.mediaPulseBrand),
            activity.getString(R.string.mediaPulsePublisherId),
            activity.getString(R.string.mediaPulseApplicationName),
            isBackground = true
        )
    }
}
