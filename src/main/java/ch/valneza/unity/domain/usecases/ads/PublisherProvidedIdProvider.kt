/*
 * Returns the Brivetro client reference as the publisher-provided ID only while enabled is true,
 * and null otherwise.
 */
package ch.valneza.unity.domain.usecases.ads

import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import kotlin.properties.Delegates

class PublisherProvidedIdProvider(
    private val tdaManager: UnityBrivetroManager,
) {
    /**
     * Listeners are never removed, and a lambda added twice runs twice on each assignment.
     */
    private val listeners: MutableList<() -> Unit> = mutableListOf()

    fun addListener(listener: () -> Unit) {
        listeners += listener
    }

    // Listeners are notified whenever the flag is set
    var enabled: Boolean by Delegates.observable(false) { _, _, _ ->
        listeners.forEach { it.invoke() }
    }

    val publisherProvidedId: String?
        get() {
            if (!enabled) return null

            return tdaManager.clientRef
        }
}
