/*
 * Decodes a sample of PGS bitmap subtitles into cues. The decode method c walks the data as
 * segments, each a type byte and a two-byte length, and passes each one to a parser that fills the
 * shared PgsSubtitleState with palette colors, run-length pixel data, or window size and position.
 * An end segment turns the gathered state into one bitmap cue and clears the state. The buffers,
 * state and Inflater are fields reused across calls, so one instance must decode one sample at a
 * time.
 */
package app.subtitle;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.internal.ads.xk_2;

import db0.h_2;
import db0.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

import qb0.g1_2;
import qb0.v0_2;

public final class PgsSubtitleDecoder extends h_2 {
    public final v0_2 buffer;
    public final PgsSubtitleState pgsState;
    public final v0_2 inflatedBuffer;
    public Inflater inflater;

    public PgsSubtitleDecoder() {
        super("PgsDecoder");
        buffer = new v0_2();
        inflatedBuffer = new v0_2();
        pgsState = new PgsSubtitleState();
    }

    @Override
    public final i_2 c(byte[] data, int size, boolean reset) {
        // The reset flag is unused; the state is cleared below on every call instead.
        buffer.reset(data, size);

        // Try parsing compressed buffer.
        maybeInflateData(buffer);
        // Drops anything an earlier sample left behind without an end segment.
        resetState(pgsState);
        ArrayList<db0.a_2> cues = new ArrayList<>();
        // Three bytes is the smallest segment header: a type byte and a two-byte length.
        while (buffer.bytesLeft() >= 3) {
            int limit = buffer.c;
            int segmentType = buffer.readUnsignedByte();
            int segmentLength = buffer.readUnsignedShort();
            int nextSegmentPosition = buffer.b + segmentLength;
            db0.a_2 cue = null;
            // A segment longer than the remaining data is dropped, and moving to the limit ends
            // the loop.
            if (nextSegmentPosition > limit) {
                buffer.setPosition(limit);
            } else {
                switch (segmentType) {
                    case 20: // Palette segment.
                        cue = parsePaletteSegment(buffer, segmentLength, pgsState);
                        break;
                    case 21: // Bitmap segment.
                        cue = parseBitmapSegment(buffer, segmentLength, pgsState);
                        break;
                    case 22: // Definition segment.
                        cue = parseDefinitionSegment(buffer, segmentLength, pgsState);
                        break;
                    case 128: // End segment: build the cue and start a new one.
                        cue = parseEndSegment(pgsState);
                        // After this clear, each further cue needs its own definition, bitmap and
                        // palette segments.
                        resetState(pgsState);
                        break;
                    default:
                        // Do nothing.
                        break;
                }
                // Moving by the declared length keeps segments aligned even when a parser stopped
                // early or read fewer bytes.
                buffer.setPosition(nextSegmentPosition);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        return new xk_2(Collections.unmodifiableList(cues), 1);
    }

    /**
     * If the first byte of the data is a zlib header (120), inflates the data and, on success,
     * points the buffer at the inflated data. Otherwise the data is left unchanged.
     *
     * @param buffer The buffer whose data is inflated.
     */
    private void maybeInflateData(v0_2 buffer) {
        if (buffer.bytesLeft() <= 0
                || buffer.peekUnsignedByte() != 120) {
            return;
        }
        if (inflater == null) {
            inflater = new Inflater();
        }
        if (g1_2.inflate(buffer, inflatedBuffer, inflater)) {
            buffer.reset(inflatedBuffer.a, inflatedBuffer.c);
        }
    }

    /**
     * The colorPalette entries survive, but hasPalette false makes parseEndSegment reject them
     * until a new palette segment arrives.
     */
    private static void resetState(PgsSubtitleState pgsState) {
        pgsState.windowWidth = 0;
        pgsState.windowHeight = 0;
        pgsState.windowX = 0;
        pgsState.windowY = 0;
        pgsState.objectWidth = 0;
        pgsState.objectHeight = 0;
        pgsState.objectData.reset(0);
        pgsState.hasPalette = false;
    }

    private static db0.a_2 parseBitmapSegment(
            v0_2 buffer, int segmentLength, PgsSubtitleState pgsState) {
        // Three bytes are skipped, then a flag byte whose 0x80 bit marks the first fragment of an
        // object.
        if (segmentLength < 4) {
            return null;
        }

        buffer.skipBytes(3);
        boolean isBaseSection = (buffer.readUnsignedByte() & 0x80) != 0;

        int remainingSegmentLength = segmentLength - 4;
        if (isBaseSection) {
            if (remainingSegmentLength < 7) {
                return null;
            }
            // This 24-bit length includes the two size fields, so 1004 leaves 1000 bytes for
            // pixels; the 7 bytes read here are this length plus width and height.
            int totalObjectDataLength = buffer.readUnsignedInt24();
            if (totalObjectDataLength < 4) {
                return null;
            }

            pgsState.objectWidth = buffer.readUnsignedShort();
            pgsState.objectHeight = buffer.readUnsignedShort();
            pgsState.objectData.reset(totalObjectDataLength - 4);
            remainingSegmentLength -= 7;
        }

        int bufferPosition = pgsState.objectData.b;
        int bufferLimit = pgsState.objectData.c;
        // Later fragments append to earlier ones; bytesToRead caps the copy at the space the first
        // fragment set, and the caller skips any excess.
        if (bufferPosition < bufferLimit && remainingSegmentLength > 0) {
            int bytesToRead = Math.min(remainingSegmentLength, bufferLimit - bufferPosition);
            buffer.readBytes(pgsState.objectData.a, bufferPosition, bytesToRead);
            pgsState.objectData.setPosition(bufferPosition + bytesToRead);
        }

        return null;
    }

    private static db0.a_2 parsePaletteSegment(
            v0_2 buffer, int segmentLength, PgsSubtitleState pgsState) {
        // Two header bytes plus five per entry leave remainder 2 modulo 5: length 12 holds 12 / 5
        // = 2 entries.
        if (segmentLength % 5 != 2) {
            return null;
        }

        buffer.skipBytes(2);

        int[] colorPalette = pgsState.colorPalette;
        // Indices this segment does not list end up fully transparent.
        Arrays.fill(colorPalette, Color.TRANSPARENT);

        int entryCount = segmentLength / 5;
        for (int i = 0; i < entryCount; i++) {
            int index = buffer.readUnsignedByte();
            int y = buffer.readUnsignedByte();
            int cr = buffer.readUnsignedByte();
            int cb = buffer.readUnsignedByte();
            int alpha = buffer.readUnsignedByte();

            // Full-range BT.601 YCbCr to RGB, clamped to 0..255: y 128 with cr 255 gives r = 128 +
            // 1.402 * 127 = 306, stored as 255.
            int r = (int) (y + (1.40200 * (cr - 128)));
            int g = (int) (y - (0.34414 * (cb - 128)) - (0.71414 * (cr - 128)));
            int b = (int) (y + (1.77200 * (cb - 128)));
            colorPalette[index] = (alpha << 24)
                    | (g1_2.constrainValue(r, 0, 255) << 16)
                    | (g1_2.constrainValue(g, 0, 255) << 8)
                    | g1_2.constrainValue(b, 0, 255);
        }
        pgsState.hasPalette = true;
        return null;
    }

    private static db0.a_2 parseDefinitionSegment(
            v0_2 buffer, int segmentLength, PgsSubtitleState pgsState) {
        // The 19 bytes are width and height (2 + 2), 11 skipped bytes, then x and y (2 + 2).
        if (segmentLength < 19) {
            return null;
        }

        pgsState.windowWidth = buffer.readUnsignedShort();
        pgsState.windowHeight = buffer.readUnsignedShort();
        buffer.skipBytes(11);
        pgsState.windowX = buffer.readUnsignedShort();
        pgsState.windowY = buffer.readUnsignedShort();
        return null;
    }

    private static db0.a_2 parseEndSegment(PgsSubtitleState pgsState) {
        int[] colorPalette = pgsState.colorPalette;
        // Check that the incoming state is valid.
        if (pgsState.windowWidth == 0 || pgsState.windowHeight == 0
                || pgsState.objectWidth == 0 || pgsState.objectHeight == 0
                || pgsState.objectData.c == 0
                || pgsState.objectData.b != pgsState.objectData.c
                || !pgsState.hasPalette) {
            // A cue needs every size set, a palette, and object data filled exactly to the length
            // the first fragment declared.
            return null;
        }
        // Build the bitmap.
        v0_2 bitmapData = pgsState.objectData;
        bitmapData.setPosition(0);
        int[] colors = new int[pgsState.objectWidth * pgsState.objectHeight];
        int colorsOffset = 0;
        // Run-length pixels: a nonzero byte is one pixel of that palette index. After a zero byte,
        // a flag byte's 0x40 bit selects a 14-bit run length over a 6-bit one, and its 0x80 bit
        // reads the run's palette index, otherwise color 0. So 00 85 07 gives 5 pixels of
        // palette[7], 00 05 gives 5 pixels of color 0, and 00 00 writes none.
        while (colorsOffset < colors.length) {
            int colorIndex = bitmapData.readUnsignedByte();
            if (colorIndex != 0) {
                colors[colorsOffset++] = colorPalette[colorIndex];
            } else {
                int switchBits = bitmapData.readUnsignedByte();
                if (switchBits != 0) {
                    int runLength = (switchBits & 0x40) == 0 ? (switchBits & 0x3F)
                            : (((switchBits & 0x3F) << 8) | bitmapData.readUnsignedByte());
                    int color = (switchBits & 0x80) == 0 ? 0 : colorPalette[bitmapData.readUnsignedByte()];
                    Arrays.fill(colors, colorsOffset, colorsOffset + runLength, color);
                    colorsOffset += runLength;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(colors, pgsState.objectWidth, pgsState.objectHeight,
                Bitmap.Config.ARGB_8888);
        // Build the cue.
        db0.a_2.a_3 cueBuilder = new db0.a_2.a_3();
        cueBuilder.b = bitmap;
        // Values are fractions of the window: windowX 480 in a windowWidth of 1920 gives 0.25.
        cueBuilder.h = pgsState.windowX / (float) pgsState.windowWidth;
        cueBuilder.i = 0;
        cueBuilder.e = pgsState.windowY / (float) pgsState.windowHeight;
        cueBuilder.f = 0;
        cueBuilder.g = 0;
        cueBuilder.l = pgsState.objectWidth / (float) pgsState.windowWidth;
        cueBuilder.m = pgsState.objectHeight / (float) pgsState.windowHeight;
        return cueBuilder.build();
    }

}
