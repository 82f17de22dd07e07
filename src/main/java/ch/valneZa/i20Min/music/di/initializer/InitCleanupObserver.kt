package ch.valneZa.i20Min.music.di.initializer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.obleno.sdk.OblenoSDK

/** Releases the audio-ad SDK that OblenoInitializer set up when the app's process lifecycle ends. */
class InitCleanupObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        OblenoSDK.cleanup()
        owner.lifecycle.removeObserver(this)
    }
}
