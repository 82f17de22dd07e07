package ch.valneZa.i20Min.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.video.ui.ClickDispatcher;
import ch.valneZa.i20Min.R;
import androidx.annotation.Nullable;
import app.feed.ArcMenuClickListener;
import ch.valneza.unitystory.R.drawable;
import selvivik.ActionBarColors;

/** The options toolbar at the bottom of a story: its buttons report to the arc menu listener. */
public class ActionBarView extends LinearLayout {
    @Nullable private ArcMenuClickListener clickListener;

    public ActionBarView(Context context) {
        this(context, null);
    }

    /** A button for like, comments, share and read-aloud; ClickDispatcher reports each to the listener. */
    public ActionBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int[] ids = {R.id.thumbsUp, R.id.commentsNumber, R.id.shareNumber, R.id.optionTTS};
        int[] icons = {drawable.ic_dislike_like, drawable.ic_unity_sprechblase, drawable.ic_unity_share, drawable.ic_speaker};
        for (int i = 0; i < ids.length; i++) {
            ImageView item = new ImageView(context);
            item.setId(ids[i]);
            item.setImageResource(icons[i]);
            item.setOnClickListener(new ClickDispatcher(this, 1));
            addView(item, new LayoutParams(0, (int) (48 * getResources().getDisplayMetrics().density), 1));
        }
    }

    public void setOnClickBtnListener(@Nullable ArcMenuClickListener listener) {
        clickListener = listener;
    }

    @Nullable
    public ArcMenuClickListener getArcMenuListener() {
        return clickListener;
    }

    /** Takes a story's colours: the bar's background and its buttons' icon tint ([arcState]: the story's options). */
    public void updateUi(ActionBarColors colors, @Nullable Object arcState) {
        setBackgroundResource(colors.getBackgroundColor());
        for (int i = 0; i < getChildCount(); i++) ((ImageView) getChildAt(i)).setColorFilter(getContext().getColor(colors.getButtonIconColor()));
    }

    /** Draws the toolbar again after the story's state (e.g. text-to-speech) changed. */
    public void refresh() {
        requestLayout();
        invalidate();
    }
}
