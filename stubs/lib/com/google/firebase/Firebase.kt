// Stands in for the Firebase Kotlin entry point (com.google.firebase.Firebase), which no registry
// serves: the receiver of the per-product extensions such as Firebase.performance.
package com.google.firebase

object Firebase
