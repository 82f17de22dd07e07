package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sub-interface of {@link ViewDrawableListener} that can also be cleared.
 */
public interface ClearableViewTarget extends ViewDrawableListener {

    /**
     * These redeclarations add nothing; implementers still need getView, onClear and all three
     * callbacks.
     */
    @Override
    View getView();

    /**
     * Called when the target is cleared.
     */
    void onClear();

    @Override
    void onError(Drawable error);

    @Override
    void onStart(Drawable placeholder);

    @Override
    void onSuccess(Drawable result);
}
