package ch.valneZa.i20Min.music.domain.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import timber.log.Timber

class MediaButtonReceiverEx : BroadcastReceiver() {
    /**
     * No service or playback is started from a media button broadcast.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // Media button resumption is only logged and otherwise ignored
        Timber.i("Ignore BT resumption ${intent?.action}, please start radio from NewsHub UI")
    }
}
