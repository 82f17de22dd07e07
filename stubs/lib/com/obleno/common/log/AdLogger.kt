// Stand-in for the audio-ad SDK's logger (com.obleno.common.log), which no registry here serves.
// It writes to android.util.Log.
package com.obleno.common.log

import android.util.Log

object AdLogger {
    @JvmStatic
    fun log(type: LogType, tag: String, message: String) {
        when (type) {
            LogType.v -> Log.v(tag, message)
            LogType.d -> Log.d(tag, message)
            LogType.i -> Log.i(tag, message)
            LogType.w -> Log.w(tag, message)
            LogType.e -> Log.e(tag, message)
        }
    }
}
