package ch.valneZa.i20Min.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import app.feed.ArcMenuClickListener;

/** The options toolbar at the bottom of a story: its buttons report to the arc menu listener. */
public class ActionBarView extends LinearLayout {
    @Nullable private ArcMenuClickListener clickListener;

    public ActionBarView(Context context) {
        super(context);
    }

    public ActionBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickBtnListener(@Nullable ArcMenuClickListener listener) {
        clickListener = listener;
    }

    @Nullable
    public ArcMenuClickListener getArcMenuListener() {
        return clickListener;
    }

    /** Draws the toolbar again after the story's state (e.g. text-to-speech) changed. */
    public void refresh() {
        requestLayout();
        invalidate();
    }
}
