package ch.valneza.unity.firebase.events.domain.inappmessaging

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.firebase.events.data.LocalInAppEventsPreferences

/**
 * The in-app messaging of the main screen, held by its lifecycle initializer. The messaging SDK
 * can't be had here, so no message ever arrives; nothing is tracked or stored.
 */
class InAppMessagingManager(
    private val trackingManager: UnityTrackingManager,
    private val preferences: LocalInAppEventsPreferences,
)
