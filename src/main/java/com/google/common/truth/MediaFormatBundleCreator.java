/*
 * Rebuilds a Format from a Bundle. Each field is read under its field number written in base 36,
 * and most string and numeric fields fall back to the matching value of Format.DEFAULT when their
 * key is absent. The values are collected in a FormatBuilder, and the Format is created from it at
 * the end. inOrder delegates to MapSubject.d, and invoke only casts its argument.
 */
package com.google.common.truth;

import android.os.Bundle;

import java.util.ArrayList;

import callbacks.Identifiable;

import lifecycle.Lifecycle2;

import player.timeline.BundleCreatorFactory;
import player.timeline.Bundleable;
import player.timeline.Format;
import player.timeline.FormatBuilder;

import playermedia.BundledObject;

import playerutil.BundleUtil;

import tv.melsadex.android.exoplayer2.drm.DrmInitData;
import tv.melsadex.android.exoplayer2.metadata.Metadata;

public final class MediaFormatBundleCreator implements Ordered, Identifiable, BundleCreatorFactory {
    @Override // player.timeline.BundleCreatorFactory
    public final Bundleable fromBundle(Bundle bundle) {
        FormatBuilder builder = new FormatBuilder();
        BundleUtil.ensureClassLoader(bundle);
        int index = 0;
        // Base 36 turns 0 through 9 into "0" through "9", 10 into "a" and 29 into "t". Number 12
        // is never passed to Integer.toString here, because initialization data uses keys from
        // Format.initializationDataKey.
        String id = bundle.getString(Integer.toString(0, 36));
        Format format = Format.DEFAULT;
        String defaultId = format.id;
        // A missing string key reads as null and is replaced with the value from Format.DEFAULT.
        // For example, with no "0" key, builder.id becomes Format.DEFAULT.id.
        builder.id = id == null ? defaultId : id;
        String label = bundle.getString(Integer.toString(1, 36));
        String defaultLabel = format.label;
        builder.label = label == null ? defaultLabel : label;
        String language = bundle.getString(Integer.toString(2, 36));
        String defaultLanguage = format.language;
        builder.language = language == null ? defaultLanguage : language;
        // Numeric fields pass the Format.DEFAULT value as the default to getInt, getLong or
        // getFloat, so an absent key gets the same fallback as the null checks for strings.
        builder.selectionFlags = bundle.getInt(Integer.toString(3, 36), format.selectionFlags);
        builder.roleFlags = bundle.getInt(Integer.toString(4, 36), format.roleFlags);
        builder.averageBitrate = bundle.getInt(Integer.toString(5, 36), format.averageBitrate);
        builder.peakBitrate = bundle.getInt(Integer.toString(6, 36), format.peakBitrate);
        String codecs = bundle.getString(Integer.toString(7, 36));
        String defaultCodecs = format.codecs;
        builder.codecs = codecs == null ? defaultCodecs : codecs;
        Metadata metadata = (Metadata) bundle.getParcelable(Integer.toString(8, 36));
        Metadata defaultMetadata = format.metadata;
        builder.metadata = metadata == null ? defaultMetadata : metadata;
        String containerMimeType = bundle.getString(Integer.toString(9, 36));
        String defaultContainerMimeType = format.containerMimeType;
        builder.containerMimeType = containerMimeType == null ? defaultContainerMimeType : containerMimeType;
        String sampleMimeType = bundle.getString(Integer.toString(10, 36));
        String defaultSampleMimeType = format.sampleMimeType;
        builder.sampleMimeType = sampleMimeType == null ? defaultSampleMimeType : sampleMimeType;
        builder.maxInputSize = bundle.getInt(Integer.toString(11, 36), format.maxInputSize);
        // The list is never null. It is empty when the entry at index 0 is absent, and it keeps
        // the entries in index order.
        ArrayList initializationData = new ArrayList();
        // Initialization data entries are stored under consecutive keys until one is missing.
        while (true) {
            byte[] byteArray = bundle.getByteArray(Format.initializationDataKey(index));
            if (byteArray == null) {
                break;
            }
            initializationData.add(byteArray);
            index++;
        }
        builder.initializationData = initializationData;
        // Unlike most fields, drmInitData has no Format.DEFAULT fallback and is null when key "d"
        // (13) is absent. projectionData under key "k" (20) behaves the same way.
        builder.drmInitData = (DrmInitData) bundle.getParcelable(Integer.toString(13, 36));
        builder.subsampleOffsetUs = bundle.getLong(Integer.toString(14, 36), format.subsampleOffsetUs);
        builder.width = bundle.getInt(Integer.toString(15, 36), format.width);
        builder.height = bundle.getInt(Integer.toString(16, 36), format.height);
        builder.frameRate = bundle.getFloat(Integer.toString(17, 36), format.frameRate);
        builder.rotationDegrees = bundle.getInt(Integer.toString(18, 36), format.rotationDegrees);
        builder.pixelWidthHeightRatio = bundle.getFloat(Integer.toString(19, 36), format.pixelWidthHeightRatio);
        builder.projectionData = bundle.getByteArray(Integer.toString(20, 36));
        builder.stereoMode = bundle.getInt(Integer.toString(21, 36), format.stereoMode);
        // The nested bundle under key "m" (22) is passed with BundledObject.CREATOR to
        // BundleUtil.fromNullableBundle, which decides what a missing bundle becomes.
        builder.bundledObject = (BundledObject) BundleUtil.fromNullableBundle(BundledObject.CREATOR, bundle.getBundle(Integer.toString(22, 36)));
        builder.channelCount = bundle.getInt(Integer.toString(23, 36), format.channelCount);
        builder.sampleRate = bundle.getInt(Integer.toString(24, 36), format.sampleRate);
        builder.pcmEncoding = bundle.getInt(Integer.toString(25, 36), format.pcmEncoding);
        builder.encoderDelay = bundle.getInt(Integer.toString(26, 36), format.encoderDelay);
        builder.encoderPadding = bundle.getInt(Integer.toString(27, 36), format.encoderPadding);
        builder.accessibilityChannel = bundle.getInt(Integer.toString(28, 36), format.accessibilityChannel);
        builder.cryptoType = bundle.getInt(Integer.toString(29, 36), format.cryptoType);
        return new Format(builder);
    }

    @Override // com.google.common.truth.Ordered
    public final void inOrder() {
        MapSubject.d();
    }

    /**
     * Casts to Lifecycle2 and calls getClass, so the only effects are a ClassCastException for
     * other types and a NullPointerException for null.
     */
    @Override // callbacks.Identifiable
    public final void invoke(Object listener) {
        ((Lifecycle2) listener).getClass();
    }
}
