/*
 * View-backed target whose getView may return null, which AnimationTransition checks for.
 */
package app.transition;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface TransitionTarget {
    Drawable getCurrentDrawable();

    View getView();

    void setDrawable(Drawable drawable);
}
