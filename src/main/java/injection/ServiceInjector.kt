package injection

import android.app.Service
import dagger.android.AndroidInjection

/** Injects a service through the application's injector map (the service's class is its key). */
object ServiceInjector {
    @JvmStatic
    fun inject(service: Service) {
        AndroidInjection.inject(service)
    }
}
