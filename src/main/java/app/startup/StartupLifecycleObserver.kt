/*
 * Refreshes user data on an IO coroutine each time the process comes to the foreground, using the
 * initializer's repository.
 */
package app.startup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartupLifecycleObserver(private val initializer: AppStartupInitializer) :
    DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        CoroutineScope(initializer.appDispatchers.io).launch {
            initializer.userDataRepository.updateUserData()
        }
    }
}
