/*
 * Target of an image request: it exposes its current drawable and its View, and takes start,
 * success and error drawables through the overridden fc0.c_2 callbacks.
 */
package app.image2;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ImageRequestTarget extends fc0.c_2 {
    Drawable getDrawable();

    View getView();

    @Override
    void onError(Drawable drawable);

    @Override
    void onStart(Drawable drawable);

    @Override
    void onSuccess(Drawable drawable);
}
