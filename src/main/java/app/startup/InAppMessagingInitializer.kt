package app.startup

import androidx.lifecycle.DefaultLifecycleObserver
import ch.valneza.unity.firebase.events.domain.inappmessaging.InAppMessagingManager

/**
 * The process-lifecycle observer that keeps the main screen's in-app messaging alive for the whole
 * process; LifecycleObserverInitializer adds it when the main activity starts.
 */
class InAppMessagingInitializer(
    val inAppMessagingManager: InAppMessagingManager,
) : DefaultLifecycleObserver
