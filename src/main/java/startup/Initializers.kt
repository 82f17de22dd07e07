package startup

import android.app.Application
import app.initializer.ApplicationInitializer

/**
 * The application's start-up steps, run once from MainApplication.onCreate in the set's order.
 */
class Initializers(private val initializers: Set<ApplicationInitializer>) {
    fun init(application: Application) {
        initializers.forEach { it.init(application) }
    }
}
