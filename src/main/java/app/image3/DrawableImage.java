/*
 * Image that paints onto a Canvas and reports its dimensions, size and shareability.
 */
package app.image3;

import android.graphics.Canvas;

public interface DrawableImage {
    void draw(Canvas canvas);

    int getHeight();

    boolean getShareable();

    long getSize();

    int getWidth();
}
