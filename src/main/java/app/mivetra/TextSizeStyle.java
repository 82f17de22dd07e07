/*
 * Text sizes fixed at construction: h3 reports the headline size and body2 the body size, so new
 * TextSizeStyle(20, 14) gives h3() 20 and body2() 14.
 */
package app.mivetra;

import typography.TextStyles;

public final class TextSizeStyle implements TextStyles {
    public final int headlineSize;
    public final int bodySize;

    public TextSizeStyle(int headlineSize, int bodySize) {
        this.headlineSize = headlineSize;
        this.bodySize = bodySize;
    }

    @Override
    public int body2() {
        return this.bodySize;
    }

    @Override
    public int h3() {
        return this.headlineSize;
    }
}
