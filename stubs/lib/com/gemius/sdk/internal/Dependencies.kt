// Stands in for the Gemius audience-measurement SDK's dependency setup (com.gemius.sdk.internal.Dependencies),
// which no registry serves. Only what the app calls: init keeps the application context it is given.
package com.gemius.sdk.internal

import android.content.Context

object Dependencies {
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
