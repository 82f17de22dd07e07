/*
 * Creates image decoders around a DefaultArgument, which is a BitmapDecoder unless the caller
 * supplies one, and rates how well a Format can be handled.
 */
package image.decoder;

import androidx.media3.common.Format;

import media.common.VideoStateCollector;

import media.util.BitmapMimeTypes;

import media.renderer.JsonDouble;

public final class ImageDecoderFactory implements ImageDecoderProvider {
    public final DefaultArgument decoder;

    public ImageDecoderFactory() {
        this.decoder = new BitmapDecoder();
    }

    public ImageDecoderFactory(DefaultArgument defaultArgument) {
        this.decoder = defaultArgument;
    }

    @Override
    public final EventAggregator createImageDecoder() {
        // Each call returns a new EventAggregator, but all of them share this factory's single
        // decoder.
        return new EventAggregator(this.decoder);
    }

    @Override
    public final int supportsFormat(Format format) {
        // The first argument to JsonDouble.create is 4 for image MIME types that BitmapFactory
        // supports, 1 for other image types, and 0 when the type is null or not an image.
        String sampleMimeType = format.sampleMimeType;
        if (sampleMimeType != null && VideoStateCollector.isImage(sampleMimeType)) {
            if (BitmapMimeTypes.isBitmapFactorySupportedMimeType(format.sampleMimeType)) {
                return JsonDouble.create(4, 0, 0, 0);
            }
            return JsonDouble.create(1, 0, 0, 0);
        }
        return JsonDouble.create(0, 0, 0, 0);
    }
}
