/*
 * Feeds every emitted ads flag state into an AdsFlagCollector, suspending while collecting.
 */
package app.bridge

import ch.valneZa.i20Min.MainApplication

class FirebaseConfigCollector(private val application: MainApplication) {
    suspend fun collect() {
        application.firebaseConfigObservableValues.adsFlagState.collect(AdsFlagCollector(application))
    }
}
