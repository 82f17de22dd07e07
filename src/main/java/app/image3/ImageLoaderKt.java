/*
 * Builds a loader with default settings from a Context. It also provides a boolean extra that
 * controls service-loader use: builders set it, and built loaders read it back from their default
 * extras, falling back to the key's default.
 */
package app.image3;

import android.content.Context;

public abstract class ImageLoaderKt {
    public static final Extras.Key serviceLoaderEnabledKey = new Extras.Key(Boolean.TRUE);

    public static final ImageLoader ImageLoader(Context context) {
        return new ImageLoaderBuilder(context).build();
    }

    public static final boolean getServiceLoaderEnabled(ImageLoaderImpl.Options options) {
        return ((Boolean) RequestExtrasKt.getOrDefault(options.defaults.extras, serviceLoaderEnabledKey)).booleanValue();
    }

    public static final ImageLoaderBuilder serviceLoaderEnabled(ImageLoaderBuilder imageLoaderBuilder, boolean enabled) {
        imageLoaderBuilder.extrasBuilder.set(serviceLoaderEnabledKey, Boolean.valueOf(enabled));
        return imageLoaderBuilder;
    }
}
