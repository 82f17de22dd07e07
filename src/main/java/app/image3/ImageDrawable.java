/*
 * Adapts a DrawableImage to an Android Drawable so it can be used wherever a Drawable is accepted,
 * with drawing delegated to the wrapped image.
 */
package app.image3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class ImageDrawable extends Drawable {
    public final DrawableImage image;

    public ImageDrawable(DrawableImage drawableImage) {
        this.image = drawableImage;
    }

    @Override
    public final void draw(Canvas canvas) {
        image.draw(canvas);
    }

    public final DrawableImage getImage() {
        return image;
    }

    @Override
    @kotlin.Deprecated(message = "Deprecated in Java")
    public final int getOpacity() {
        // Returns 0, the value of PixelFormat.UNKNOWN.
        return 0;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
