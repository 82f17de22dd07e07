package ch.valneZa.i20Min.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import arcmenu.ArcOption;
import ch.valneZa.i20Min.R;
import java.util.List;
import androidx.annotation.Nullable;
import app.feed.ArcMenuClickListener;
import ch.valneza.unity.sdk.model.domain.ArticleTeaser;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The arc (action) menu overlay of the main screen. It is shown over the content for one story;
 * each show and dismiss is reported with the name of the overlay, so the activity can hand the
 * focus on.
 */
public class OverlayMenu extends FrameLayout {
    public static final int INITIAL_STATE = 0;
    private static final String NAME = "OverlayMenu";

    /** The story that the menu acts on, where its teaser stands on screen and the height of the tabs over it. */
    public static final class Model {
        @Nullable public ArticleTeaser story;
        public final Rect articleRect = new Rect();
        public int tabHeight;
    }

    private final Model model = new Model();
    private boolean show;
    private boolean leftHanded;
    @Nullable private ArcMenuClickListener clickListener;
    @Nullable private Function1<String, Unit> onShow;
    @Nullable private Function1<String, Unit> onDismiss;
    @Nullable private LinearLayout items;

    public OverlayMenu(Context context) {
        this(context, null);
    }

    public OverlayMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
        setOnClickListener(v -> closeMenu(true));
    }

    public Model getModel() {
        return model;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isLeftHanded() {
        return leftHanded;
    }

    public void setLeftHanded(boolean leftHanded) {
        this.leftHanded = leftHanded;
    }

    public void setStory(ArticleTeaser story) {
        model.story = story;
    }

    public void setOnClickBtnListener(@Nullable ArcMenuClickListener listener) {
        clickListener = listener;
    }

    @Nullable
    public ArcMenuClickListener getArcMenuListener() {
        return clickListener;
    }

    /** One item per option of the story's menu, above the menu button; a tap closes the menu and reports the option. */
    public void setOptions(List<ArcOption> options) {
        if (items == null) {
            items = new LinearLayout(getContext());
            items.setOrientation(LinearLayout.VERTICAL);
            addView(items, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
            placeItems(0, aboveMenuButton());
        }
        items.removeAllViews();
        for (ArcOption option : options) {
            TextView item = new TextView(getContext());
            item.setId(option.getId());
            item.setText(option.getTitle() != null ? option.getTitle() : getContext().getString(wordOf(option.getId())));
            item.setCompoundDrawablesWithIntrinsicBounds(0, option.getResId(), 0, 0);
            // The story toolbar's look: its words read on the bar's colour over the story.
            item.setBackgroundResource(R.color.actionBarBackgroundNews);
            item.setTextColor(getContext().getColor(R.color.actionButtonLabelNews));
            item.setAlpha(option.isEnabled() ? 1f : 0.5f);
            item.setOnClickListener(v -> {
                closeMenu(true);
                if (clickListener != null) clickListener.onArcMenuItemClick(v, option.getId(), option.isEnabled(), false);
            });
            items.addView(item);
        }
    }

    /**
     * Opens the menu on [anchor] (the view it was asked for from): its items stand above the anchor
     * (below it where they don't fit above), ending where it ends. The overlay fills its parent, which
     * is measured while the overlay is gone.
     */
    public void showMenuOn(View anchor) {
        if (items != null) {
            View frame = (View) getParent();
            int[] origin = new int[2];
            int[] at = new int[2];
            frame.getLocationInWindow(origin);
            anchor.getLocationInWindow(at);
            int bottom = at[1] - origin[1];
            items.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            // Where the items don't fit above the anchor, they stand below it.
            if (bottom < items.getMeasuredHeight()) bottom += anchor.getHeight() + items.getMeasuredHeight();
            placeItems(frame.getWidth() - (at[0] - origin[0] + anchor.getWidth()), frame.getHeight() - bottom);
        }
        openMenu();
    }

    /** The word of an option that has no title: its icon is a plain placeholder. */
    private static int wordOf(int optionId) {
        if (optionId == ch.valneza.unitystory.R.id.like_item) return R.string.story_option_like;
        if (optionId == ch.valneza.unitystory.R.id.comment_item) return R.string.story_option_comments;
        if (optionId == ch.valneza.unitystory.R.id.share_item) return R.string.story_option_share;
        return R.string.story_option_read_aloud;
    }

    /** The items' bottom margin over the menu button (bottom, end). */
    private int aboveMenuButton() {
        return (int) (72 * getResources().getDisplayMetrics().density);
    }

    /** The items' distance from the overlay's end and bottom edges. */
    private void placeItems(int endMargin, int bottomMargin) {
        LayoutParams params = (LayoutParams) items.getLayoutParams();
        params.setMarginEnd(endMargin);
        params.bottomMargin = bottomMargin;
        items.setLayoutParams(params);
    }

    public void setOnShow(@Nullable Function1<String, Unit> onShow) {
        this.onShow = onShow;
    }

    public void setOnDismiss(@Nullable Function1<String, Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    public void toggleOverlay() {
        if (show) {
            closeMenu(true);
        } else {
            // The items stand above the menu button, which stands above the bottom toolbar.
            View menuButton = ((View) getParent()).findViewById(R.id.menuButton);
            if (menuButton != null) showMenuOn(menuButton); else openMenu();
        }
    }

    public void openMenu() {
        if (show) return;
        show = true;
        setVisibility(View.VISIBLE);
        if (onShow != null) onShow.invoke(NAME);
    }

    /** Closes the menu; animate is kept for the callers, the overlay hides at once. */
    public void closeMenu(boolean animate) {
        if (!show) return;
        show = false;
        setVisibility(View.GONE);
        // The next opening from the menu button finds the items over it again.
        if (items != null) placeItems(0, aboveMenuButton());
        if (onDismiss != null) onDismiss.invoke(NAME);
    }
}
