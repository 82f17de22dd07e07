/*
 * Initializes the Melsadex mediation helper at startup; the application argument is not used.
 */
package app.startup

import android.app.Application
import app.initializer.ApplicationInitializer
import tv.melsadex.sdk.mediation.MelsadexHelper

class MelsadexInitializer : ApplicationInitializer {
    override fun init(application: Application) {
        MelsadexHelper.initialize()
    }
}
