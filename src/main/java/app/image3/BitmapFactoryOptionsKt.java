/*
 * Stores two bitmap decoding settings as typed extras: a parallelism limit and an EXIF orientation
 * strategy. The builder methods write them into the loader builder's extras. The getters read them
 * back from a built loader's default extras and fall back to each key's default when no value is
 * stored.
 */
package app.image3;

import decode.ExifOrientationStrategy;

public abstract class BitmapFactoryOptionsKt {
    public static final Extras.Key bitmapFactoryMaxParallelismKey = new Extras.Key((Object) 4);
    public static final Extras.Key bitmapFactoryExifOrientationStrategyKey = new Extras.Key(ExifOrientationStrategy.RESPECT_PERFORMANCE);

    public static final ImageLoaderBuilder bitmapFactoryExifOrientationStrategy(ImageLoaderBuilder imageLoaderBuilder, ExifOrientationStrategy strategy) {
        imageLoaderBuilder.extrasBuilder.set(bitmapFactoryExifOrientationStrategyKey, strategy);
        return imageLoaderBuilder;
    }

    public static final ImageLoaderBuilder bitmapFactoryMaxParallelism(ImageLoaderBuilder imageLoaderBuilder, int maxParallelism) {
        // Zero or negative values throw before anything is written, so the builder keeps its
        // previous setting.
        if (maxParallelism <= 0) {
            throw new IllegalArgumentException("maxParallelism must be > 0.".toString());
        }
        imageLoaderBuilder.extrasBuilder.set(bitmapFactoryMaxParallelismKey, Integer.valueOf(maxParallelism));
        return imageLoaderBuilder;
    }

    public static final ExifOrientationStrategy getBitmapFactoryExifOrientationStrategy(ImageLoaderImpl.Options options) {
        return (ExifOrientationStrategy) RequestExtrasKt.getOrDefault(options.defaults.extras, bitmapFactoryExifOrientationStrategyKey);
    }

    /**
     * The stored value is read through Number, so any boxed numeric value converts to int via
     * intValue.
     */
    public static final int getBitmapFactoryMaxParallelism(ImageLoaderImpl.Options options) {
        return ((Number) RequestExtrasKt.getOrDefault(options.defaults.extras, bitmapFactoryMaxParallelismKey)).intValue();
    }
}
