// Stands in for the Gemius audience-measurement SDK's dependency setup (com.gemius.sdk.internal.Dependencies),
// which no registry serves. Only what the app calls: init, which has nothing to set up, as no audience
// data is sent here.
package com.gemius.sdk.internal

import android.content.Context

object Dependencies {
    @JvmStatic
    fun init(context: Context) {
    }
}
