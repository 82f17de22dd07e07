package ch.valneza.unity.domain.usecases.app

import android.app.Application
import android.content.res.Configuration
import javax.inject.Inject

/** The kind of device the app runs on. */
open class DeviceConfiguration @Inject constructor(private val application: Application) {

    /** A tablet: its smallest side is 600 dp or more. */
    val isTablet: Boolean
        get() = application.resources.configuration.smallestScreenWidthDp >= 600

    val isLandscape: Boolean
        get() = application.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
