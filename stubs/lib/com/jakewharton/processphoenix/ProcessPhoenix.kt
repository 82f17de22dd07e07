// Stand-in for com.jakewharton:process-phoenix (ProcessPhoenix), which no registry here serves.
// It restarts the app's task from its launch activity; the process itself is kept, since the
// host (Robolectric) runs in it.
package com.jakewharton.processphoenix

import android.app.Activity
import android.content.Context
import android.content.Intent

object ProcessPhoenix {
    @JvmStatic
    fun triggerRebirth(context: Context?) {
        context ?: return
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        (context as? Activity)?.finish()
    }
}
