/*
 * Loads the stored animation resource id with AnimationUtils in the supplied context, building a
 * new Animation on each call.
 */
package app.transition;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class AnimationResourceLoader implements AnimationProvider {
    public final int animationResId;

    public AnimationResourceLoader(int i) {
        this.animationResId = i;
    }

    @Override
    public final Animation loadAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, this.animationResId);
    }
}
