/*
 * Function that maps a Request2 to an image: the stored drawable id is resolved against the
 * request's context, then wrapped as an image.
 */
package app.request;

import app.image3.ImageUtils;

import app.util.DrawableCompatUtils;

import kotlin.jvm.functions.Function1;

public final class DrawableImageMapperSecondary implements Function1 {

    public final int drawableId;

    public DrawableImageMapperSecondary(int drawableId) {
        this.drawableId = drawableId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast to Request2 throws ClassCastException for any other argument type, so callers
        // must pass the request itself.
        return ImageUtils.asImage(DrawableCompatUtils.getDrawableCompat(((Request2) obj).context, this.drawableId));
    }
}
