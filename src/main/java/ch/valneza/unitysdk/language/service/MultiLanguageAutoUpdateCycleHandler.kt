package ch.valneza.unitysdk.language.service

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ch.valneza.unitysdk.language.domain.FirebaseFileUpdateUseCase
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches the app's process: each time the app comes to the foreground, the language file is
 * updated if a newer one is stored remotely, and the listeners hear of each update.
 */
class MultiLanguageAutoUpdateCycleHandler(
    private val fileUpdateUseCase: FirebaseFileUpdateUseCase
) : DefaultLifecycleObserver {

    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    override fun onStart(owner: LifecycleOwner) {
        fileUpdateUseCase.updateStringsIfRequired { listeners.forEach { it() } }
    }

    fun addOnFileUpdateListener(callback: () -> Unit) {
        listeners += callback
    }

    fun removeOnFileUpdateListener(callback: () -> Unit) {
        listeners -= callback
    }
}
