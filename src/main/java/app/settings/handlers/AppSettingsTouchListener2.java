/*
 * Touch listener that passes each event to the settings fragment's root gesture detector and
 * consumes it only when the detector recognises it. Unlike the other gesture listener, it never
 * calls performClick.
 */
package app.settings.handlers;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment;

public final class AppSettingsTouchListener2 implements View.OnTouchListener {
    public final AppSettingsFragment fragment;

    public AppSettingsTouchListener2(AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetector gestureDetector = this.fragment.rootGestureDetector;
        // A null detector, or an event the detector does not recognise, leaves the event to the
        // view's normal handling.
        if (gestureDetector == null || !gestureDetector.onTouchEvent(motionEvent)) {
            return false;
        }
        return true;
    }
}
