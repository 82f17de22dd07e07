/*
 * Feeds every emitted ads parameter state into an AdsParamsCollector, suspending while collection
 * runs.
 */
package app.bridge

import ch.valneZa.i20Min.MainApplication

class FirebaseConfigRemoteCollector(private val application: MainApplication) {
    suspend fun collect() {
        application.firebaseConfigObservableValues.adsParamsState.collect(AdsParamsCollector(application))
    }
}
