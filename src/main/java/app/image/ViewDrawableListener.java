package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sub-interface of {@link DrawableLifecycleListener} that is backed by a {@link View}.
 */
public interface ViewDrawableListener extends DrawableLifecycleListener {

    /**
     * The backing view.
     */
    View getView();

    @Override
    void onError(Drawable error);

    @Override
    void onStart(Drawable placeholder);

    @Override
    void onSuccess(Drawable result);
}
