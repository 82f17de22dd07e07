/*
 * Reads a media format back out of a Bundle and, depending on which interface a caller uses, also
 * answers a notification-id request and listener callbacks. fromBundle fills a Builder field by
 * field, falling back to Format.DEFAULT wherever a key is absent, then builds the Format once at
 * the end. The kind field chooses the branch taken by the one-argument invoke, and no method keeps
 * any other state.
 */
package androidx.media3.session;

import analytics.Lifecycle2;

import android.os.Bundle;

import callbacks.Consumer3;
import callbacks.Invocation;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import exoevents.Owner;
import exoplayer.BundleCreator;
import exoplayer.BundleableType;
import exoplayer.Builder;
import exoplayer.Format;
import exoutil.BundleUtils;
import exoutil.Interceptor;
import exovideo.RatingBundle;
import mediautil.Identifiable;
import plugin.Provider;
import plugin.TimelineOwner;

import java.util.ArrayList;

public final class BundleFormatHandler implements NotificationIdProvider, BundleCreator, Interceptor, Identifiable, Consumer3 {

    /**
     * Selects the branch in invoke(Object): 2 checks the listener as an Owner, and any other value
     * checks it as a Lifecycle2.
     */
    public final int kind;

	public BundleFormatHandler(int k) {
		this.kind = k;
	}

	/**
	 * The provider is not kept; only kind 4 is recorded, which sends invoke to its default branch.
	 */
	public BundleFormatHandler(Provider provider) {
		this.kind = 4;
	}

	/**
	 * Builds a format from the bundle, taking the default format's values for missing keys.
	 */
	@Override
	public BundleableType fromBundle(Bundle bundle) {
       Builder builder = new Builder();
		// Runs before the getParcelable reads for metadata and DRM data below.
		BundleUtils.ensureClassLoader(bundle);
		// Each string is read twice: a null from the first read, meaning the key is absent or maps
		// to null, selects the default.
		builder.id = bundle.getString(Format.FIELD_ID) == null ? Format.DEFAULT.id : bundle.getString(Format.FIELD_ID);
		builder.label = bundle.getString(Format.FIELD_LABEL) == null ? Format.DEFAULT.label : bundle.getString(Format.FIELD_LABEL);
		builder.language = bundle.getString(Format.FIELD_LANGUAGE) == null ? Format.DEFAULT.language : bundle.getString(Format.FIELD_LANGUAGE);
		builder.selectionFlags = bundle.getInt(Format.FIELD_SELECTION_FLAGS, Format.DEFAULT.selectionFlags);
		builder.roleFlags = bundle.getInt(Format.FIELD_ROLE_FLAGS, Format.DEFAULT.roleFlags);
		builder.averageBitrate = bundle.getInt(Format.FIELD_AVERAGE_BITRATE, Format.DEFAULT.averageBitrate);
		builder.peakBitrate = bundle.getInt(Format.FIELD_PEAK_BITRATE, Format.DEFAULT.peakBitrate);
		builder.codecs = bundle.getString(Format.FIELD_CODECS) == null ? Format.DEFAULT.codecs : bundle.getString(Format.FIELD_CODECS);
		builder.metadata = bundle.getParcelable(Format.FIELD_METADATA) == null ? Format.DEFAULT.metadata : (Metadata) bundle.getParcelable(Format.FIELD_METADATA);
		builder.containerMimeType = bundle.getString(Format.FIELD_CONTAINER_MIME_TYPE) == null ? Format.DEFAULT.containerMimeType : bundle.getString(Format.FIELD_CONTAINER_MIME_TYPE);
		builder.sampleMimeType = bundle.getString(Format.FIELD_SAMPLE_MIME_TYPE) == null ? Format.DEFAULT.sampleMimeType : bundle.getString(Format.FIELD_SAMPLE_MIME_TYPE);
		builder.maxInputSize = bundle.getInt(Format.FIELD_MAX_INPUT_SIZE, Format.DEFAULT.maxInputSize);
		int i = 0;
		ArrayList arrayList = new ArrayList();
		// Initialization data is stored under numbered keys until the first missing one
		while (true) {
			// The suffix is i in base 36, so the eleventh entry (i = 10) is read from
			// FIELD_INITIALIZATION_DATA + "_a". The first absent or null entry stops the loop, so
			// an empty bundle yields an empty list.
			byte[] byteArray = bundle.getByteArray(Format.FIELD_INITIALIZATION_DATA + "_" + Integer.toString(i, 36));
			if (byteArray == null) {
				break;
			}
			arrayList.add(byteArray);
			i++;
		}
		builder.initializationData = arrayList;
		// DRM data takes no default from Format.DEFAULT: an absent key leaves the builder field
		// null.
		builder.drmInitData = (DrmInitData) bundle.getParcelable(Format.FIELD_DRM_INIT_DATA);
		builder.subsampleOffsetUs = bundle.getLong(Format.FIELD_SUBSAMPLE_OFFSET_US, Format.DEFAULT.subsampleOffsetUs);
		builder.width = bundle.getInt(Format.FIELD_WIDTH, Format.DEFAULT.width);
		builder.height = bundle.getInt(Format.FIELD_HEIGHT, Format.DEFAULT.height);
		builder.frameRate = bundle.getFloat(Format.FIELD_FRAME_RATE, Format.DEFAULT.frameRate);
		builder.rotationDegrees = bundle.getInt(Format.FIELD_ROTATION_DEGREES, Format.DEFAULT.rotationDegrees);
		builder.pixelWidthHeightRatio = bundle.getFloat(Format.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, Format.DEFAULT.pixelWidthHeightRatio);
		// Projection data likewise becomes null when its key is absent.
		builder.projectionData = bundle.getByteArray(Format.FIELD_PROJECTION_DATA);
		builder.stereoMode = bundle.getInt(Format.FIELD_STEREO_MODE, Format.DEFAULT.stereoMode);
		// Colour info is stored as a nested bundle. When that bundle is absent, colorInfo keeps
		// whatever value the Builder started with.
		Bundle bundle2 = bundle.getBundle(Format.FIELD_COLOR_INFO);
		if (bundle2 != null) {
			builder.colorInfo = (RatingBundle) RatingBundle.CREATOR.fromBundle(bundle2);
		}
		builder.channelCount = bundle.getInt(Format.FIELD_CHANNEL_COUNT, Format.DEFAULT.channelCount);
		builder.sampleRate = bundle.getInt(Format.FIELD_SAMPLE_RATE, Format.DEFAULT.sampleRate);
		builder.pcmEncoding = bundle.getInt(Format.FIELD_PCM_ENCODING, Format.DEFAULT.pcmEncoding);
		builder.encoderDelay = bundle.getInt(Format.FIELD_ENCODER_DELAY, Format.DEFAULT.encoderDelay);
		builder.encoderPadding = bundle.getInt(Format.FIELD_ENCODER_PADDING, Format.DEFAULT.encoderPadding);
		builder.accessibilityChannel = bundle.getInt(Format.FIELD_ACCESSIBILITY_CHANNEL, Format.DEFAULT.accessibilityChannel);
		builder.tileCountHorizontal = bundle.getInt(Format.FIELD_TILE_COUNT_HORIZONTAL, Format.DEFAULT.tileCountHorizontal);
		builder.tileCountVertical = bundle.getInt(Format.FIELD_TILE_COUNT_VERTICAL, Format.DEFAULT.tileCountVertical);
		builder.cryptoType = bundle.getInt(Format.FIELD_CRYPTO_TYPE, Format.DEFAULT.cryptoType);
		return new Format(builder);
	}

    @Override
    public int getNotificationId(NotificationContext notificationContext) {
        // Every context, including null, gets the fixed id 1001.
        String key = DefaultMediaNotificationProvider.COMMAND_KEY_COMPACT_VIEW_INDEX;
        return 1001;
    }

    @Override
    public void invoke(Object listener) {
        // Each branch only casts the listener and calls getClass. The call therefore throws if the
        // listener is null or of the wrong type, and otherwise does nothing.
        switch (this.kind) {
            case 2:
                ((Owner) listener).getClass();
                return;
            default:
                ((Lifecycle2) listener).getClass();
                return;
        }
    }

    /**
     * Same pattern: it throws for a null or non-TimelineOwner owner, and the invocation is not
     * used.
     */
    @Override
    public void invoke(Object owner, Invocation invocation) {
        ((TimelineOwner) owner).getClass();
    }
}
