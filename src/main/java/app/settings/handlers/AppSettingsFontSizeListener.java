/*
 * Seek-bar listener that applies a new story text size while the bar moves. It highlights the
 * matching size label, notifies an optional callback, saves the size and, for user drags only,
 * records a tracking event.
 */
package app.settings.handlers;

import android.widget.SeekBar;

import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment;

import kotlin.jvm.functions.Function1;

public final class AppSettingsFontSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final AppSettingsFragment fragment;

    public AppSettingsFontSizeListener(AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.fragment.highlightSizeText(progress);
        // The callback field may be null. When it is set, it receives the raw zero-based progress,
        // not the one-based size that is saved.
        Function1 fontSizeChangeCallback = this.fragment.fontSizeChangeCallback;
        if (fontSizeChangeCallback != null) {
            fontSizeChangeCallback.invoke(Integer.valueOf(progress));
        }
        // stored font size is one-based, the seek bar progress zero-based
        this.fragment.getUnityPreferenceUtils().setStoryDetailsFontSize(progress + 1);
        // Progress set from code still saves the size but logs no tracking event.
        if (fromUser) {
            this.fragment.getUnityTrackingManager().trackChangeTextSize();
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
