/*
 * Keeps a liked flag on a floating action button and mirrors it in the view's activated state,
 * which drawables and tints tied to that state follow.
 */
package ch.valneZa.i20Min.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The arc menu's button; it shows whether the current story is liked. */
public class ArcMenu extends FloatingActionButton {
    private boolean liked;

    public ArcMenu(Context context) {
        super(context);
    }

    public ArcMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * The field and the activated state always change together here.
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
        setActivated(liked);
    }
}
