package restart

import android.content.Context
import com.jakewharton.processphoenix.ProcessPhoenix

// The hidden settings' restart (kind 1), posted to run a second after the cleanup starts: it
// restarts the app.
class RestartAppRunnable(private val context: Context, kind: Int) : Runnable {
    override fun run() = ProcessPhoenix.triggerRebirth(context)
}
