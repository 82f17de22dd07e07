package app.image;

import android.graphics.drawable.Drawable;

/**
 * Receives start, success and error callbacks, each with a {@link Drawable}.
 */
public interface DrawableLifecycleListener {

    /**
     * Each callback carries a Drawable for that stage.
     */
    void onError(Drawable error);

    void onStart(Drawable placeholder);

    void onSuccess(Drawable result);
}
