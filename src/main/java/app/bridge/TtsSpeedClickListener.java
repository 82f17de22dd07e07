/*
 * Click listener that forwards a tap to the text-to-speech view model's speed handling. It is
 * skipped when the shared ClickSettings gate reports clicks as not allowed.
 */
package app.bridge;

import android.view.View;

import ch.valneZa.i20Min.MainActivity;

import clicks.ClickSettings;

public final class TtsSpeedClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TtsSpeedClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (ClickSettings.INSTANCE.isClickable()) {
            this.activity.getTtsViewModel().ttsSpeedClick();
        }
    }
}
