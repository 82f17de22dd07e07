/*
 * Supplies an Animation for a given Context, so loading waits until a context exists.
 */
package app.transition;

import android.content.Context;
import android.view.animation.Animation;

public interface AnimationProvider {
    Animation loadAnimation(Context context);
}
