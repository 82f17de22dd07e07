package ch.valneza.unity.push.service

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ch.valneza.unity.push.di.scopes.LibraryScope
import ch.valneza.unity.push.domain.SendTokenHandler
import ch.valneza.unity.push.domain.SubscriptionStatusHandler

/**
 * Watches the app's process lifecycle: when the app comes to the front it sends the token if
 * needed and the subscription status of mode 2 (on resume); it also keeps whether the app is in
 * the front, which the open-tracking reports.
 */
@LibraryScope
class PushLiveCycleHandler(
    private val sendTokenHandler: SendTokenHandler,
    private val subscriptionStatusHandler: SubscriptionStatusHandler
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        sendTokenHandler.sendIfRequired()
        subscriptionStatusHandler.sendIfRequired(onResume = true)
    }

    override fun onResume(owner: LifecycleOwner) {
        appResumed = true
    }

    override fun onPause(owner: LifecycleOwner) {
        appResumed = false
    }

    companion object {
        @Volatile
        private var appResumed = false

        @JvmStatic
        fun isAppResumed(): Boolean = appResumed
    }
}
