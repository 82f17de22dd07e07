/*
 * Plants an AppCenterTree in Timber at startup, so log calls go through it.
 */
package app.startup

import android.app.Application
import app.initializer.ApplicationInitializer
import ch.valneZa.i20Min.utils.AppCenterTree
import timber.log.Timber

class LoggingInitializer : ApplicationInitializer {
    override fun init(application: Application) {
        Timber.plant(AppCenterTree())
    }
}
