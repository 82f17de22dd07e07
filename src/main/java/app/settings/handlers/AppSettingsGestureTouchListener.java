/*
 * Touch listener that feeds each event to the settings fragment's root gesture detector and
 * reports the event as consumed when the detector handles it.
 */
package app.settings.handlers;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment;

public final class AppSettingsGestureTouchListener implements View.OnTouchListener {
    public final AppSettingsFragment fragment;

    public AppSettingsGestureTouchListener(AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetector gestureDetector = this.fragment.rootGestureDetector;
        boolean handled = false;
        if (gestureDetector != null && gestureDetector.onTouchEvent(motionEvent)) {
            handled = true;
        }
        // A recognised gesture also calls performClick, so the view's click handling runs as it
        // would for a tap. With a null detector, nothing is consumed.
        if (handled) {
            view.performClick();
        }
        return handled;
    }
}
