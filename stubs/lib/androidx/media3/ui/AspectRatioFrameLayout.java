// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

public final class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_ZOOM = 4;

    private int resizeMode = RESIZE_MODE_FIT;

    public AspectRatioFrameLayout(Context context, @Nullable AttributeSet attrs) { super(context, attrs); }

    public void setResizeMode(int resizeMode) { this.resizeMode = resizeMode; }

    public int getResizeMode() { return resizeMode; }
}
