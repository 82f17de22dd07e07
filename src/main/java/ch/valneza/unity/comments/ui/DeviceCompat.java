/*
 * Static wrappers around five Android framework calls added in API level 29, so callers must check
 * the SDK version before using them on older devices.
 */
package ch.valneza.unity.comments.ui;

import android.graphics.Insets;
import android.graphics.Region;
import android.media.MediaCodecInfo;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

import java.util.Map;

public abstract class DeviceCompat {
    public static final MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint() {
        // Describes a fixed point of 1280 by 720 pixels at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static final AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map<Region, View> map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static final void applyMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        // Only the mandatory system gesture insets are set here; other inset types keep whatever
        // the builder already holds.
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static final void clearCursorDrawable(EditText editText) {
        editText.setTextCursorDrawable(null);
    }

    public static final void disableForceDark(MaterialButton materialButton) {
        materialButton.setForceDarkAllowed(false);
    }
}
