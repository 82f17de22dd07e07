package app.bridge

import android.view.View
import ch.valneZa.i20Min.MainActivity
import clicks.ClickSettings

/** Click listener that triggers a TTS click when clicks are currently allowed. */
class TtsClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Clicks arriving while ClickSettings.isClickable is false are dropped, not queued.
        if (ClickSettings.isClickable()) {
            activity.ttsViewModel.ttsClick()
        }
    }
}
