package app.initializer

import android.app.Application

/**
 * One step of the application's start-up, run once from MainApplication.onCreate.
 */
interface ApplicationInitializer {
    fun init(application: Application)
}
