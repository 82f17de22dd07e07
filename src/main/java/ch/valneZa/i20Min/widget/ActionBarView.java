package ch.valneZa.i20Min.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.TextView;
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

    /** A button, icon over word, for like, comments, share and read-aloud; ClickDispatcher reports each to the listener. */
    public ActionBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A news story's colours until updateUi gives the story's own.
        setBackgroundResource(R.color.actionBarBackgroundNews);
        int[] ids = {R.id.thumbsUp, R.id.commentsNumber, R.id.shareNumber, R.id.optionTTS};
        int[] icons = {drawable.ic_dislike_like, drawable.ic_unity_sprechblase, drawable.ic_unity_share, drawable.ic_speaker};
        int[] words = {R.string.story_option_like, R.string.story_option_comments, R.string.story_option_share, R.string.story_option_read_aloud};
        for (int i = 0; i < ids.length; i++) {
            // The icons are plain placeholders: each button shows its word under its icon.
            TextView item = new TextView(context);
            item.setId(ids[i]);
            item.setText(words[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(context.getColor(R.color.actionButtonLabelNews));
            item.setCompoundDrawablesWithIntrinsicBounds(0, icons[i], 0, 0);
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

    /** Takes a story's colours: the bar's background, its buttons' words and icon tint ([arcState]: the story's options). */
    public void updateUi(ActionBarColors colors, @Nullable Object arcState) {
        setBackgroundResource(colors.getBackgroundColor());
        int label = getContext().getColor(colors.getLabelColor());
        ColorStateList tint = ColorStateList.valueOf(getContext().getColor(colors.getButtonIconColor()));
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            item.setTextColor(label);
            item.setCompoundDrawableTintList(tint);
        }
    }

    /** Draws the toolbar again after the story's state (e.g. text-to-speech) changed. */
    public void refresh() {
        requestLayout();
        invalidate();
    }
}
