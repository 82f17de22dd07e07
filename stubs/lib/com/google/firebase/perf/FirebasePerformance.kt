// Stands in for Firebase Performance Monitoring (com.google.firebase.perf), which no registry
// serves. Only what the app calls: the switch that turns the collection of traces on or off.
package com.google.firebase.perf

import com.google.firebase.Firebase

class FirebasePerformance private constructor() {
    var isPerformanceCollectionEnabled: Boolean = false

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}

/** Firebase.performance, as the Kotlin extensions give it. */
val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
