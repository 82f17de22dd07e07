/*
 * Wraps a media period and shifts its positions by a fixed offset in microseconds: positions
 * passed in are reduced by the offset and positions returned are increased by it. It stands
 * between the wrapped period and the caller's callback, re-reporting preparation and load requests
 * with itself as the source. It also wraps each sample stream it hands out, so those streams carry
 * the same offset. prepare must run before the wrapped period reports back, because the callback
 * is stored only there.
 */
package article.adapters;

import java.io.IOException;
import java.util.List;

import player.selection.TrackSelection;
import player.timeline.SdkComponent;

public final class OffsetMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    public MediaPeriodCallback callback;
    public final MediaPeriod mediaPeriod;
    /**
     * Added to every position leaving the wrapped period and subtracted from every position
     * entering it. For an offset of 1000, an outer seek to 5000 reaches the inner period as 4000,
     * and an inner result of 4000 comes back as 5000.
     */
    public final long offsetUs;

    public OffsetMediaPeriod(MediaPeriod mediaPeriod, long j) {
        this.mediaPeriod = mediaPeriod;
        this.offsetUs = j;
    }

    @Override
    public final boolean continueLoading(long j) {
        return this.mediaPeriod.continueLoading(j - this.offsetUs);
    }

    @Override
    public final void discardBuffer(long j, boolean z) {
        this.mediaPeriod.discardBuffer(j - this.offsetUs, z);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long j, SdkComponent sdkComponent) {
        long j2 = this.offsetUs;
        return this.mediaPeriod.getAdjustedSeekPositionUs(j - j2, sdkComponent) + j2;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE is a marker rather than a position, so it is returned as is; adding the
        // offset would turn it into an ordinary-looking value.
        return bufferedPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : this.offsetUs + bufferedPositionUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        return nextLoadPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : this.offsetUs + nextLoadPositionUs;
    }

    @Override
    public final List getStreamKeys(List list) {
        return this.mediaPeriod.getStreamKeys(list);
    }

    @Override
    public final TrackGroupArray2 getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final void maybeThrowPrepareError() throws IOException {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader sequenceableLoader) {
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        // getClass throws NullPointerException if prepare has not yet stored a callback. The
        // wrapper, not the inner period, is reported as the source, so the caller only ever sees
        // the wrapper.
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.onContinueLoadingRequested(this);
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.onPrepared(this);
    }

    @Override
    public final void prepare(MediaPeriodCallback mediaPeriodCallback, long j) {
        // The callback is stored before the inner prepare, so an onPrepared that the inner period
        // reports during this call already finds it. The wrapper passes itself as the inner
        // period's callback.
        this.callback = mediaPeriodCallback;
        this.mediaPeriod.prepare(this, j - this.offsetUs);
    }

    @Override
    public final long readDiscontinuity() {
        long readDiscontinuity = this.mediaPeriod.readDiscontinuity();
        // This sentinel value is returned unchanged rather than shifted by the offset.
        return readDiscontinuity == -9223372036854775807L ? -9223372036854775807L : this.offsetUs + readDiscontinuity;
    }

    @Override
    public final void reevaluateBuffer(long j) {
        this.mediaPeriod.reevaluateBuffer(j - this.offsetUs);
    }

    @Override
    public final long seekToUs(long j) {
        long j2 = this.offsetUs;
        return this.mediaPeriod.seekToUs(j - j2) + j2;
    }

    @Override
    public final long selectTracks(TrackSelection[] trackSelectionArr, boolean[] zArr, SampleStream[] sampleStreamArr, boolean[] zArr2, long j) {
        SampleStream sampleStream;
        // Outer streams are OffsetSampleStream wrappers or null; they are unwrapped into a
        // parallel array so the inner period sees only its own streams.
        SampleStream[] sampleStreamArr2 = new SampleStream[sampleStreamArr.length];
        int i = 0;
        for (int i2 = 0; i2 < sampleStreamArr.length; i2++) {
            OffsetSampleStream offsetSampleStream = (OffsetSampleStream) sampleStreamArr[i2];
            if (offsetSampleStream != null) {
                sampleStream = offsetSampleStream.sampleStream;
            } else {
                sampleStream = null;
            }
            sampleStreamArr2[i2] = sampleStream;
        }
        long j2 = this.offsetUs;
        // The inner period may clear, keep or replace entries of the unwrapped array, and its
        // returned position is shifted back by the offset.
        long selectTracks = this.mediaPeriod.selectTracks(trackSelectionArr, zArr, sampleStreamArr2, zArr2, j - j2);
        while (i < sampleStreamArr.length) {
            SampleStream sampleStream2 = sampleStreamArr2[i];
            if (sampleStream2 == null) {
                sampleStreamArr[i] = null;
            } else if (sampleStreamArr[i] == null || ((OffsetSampleStream) sampleStreamArr[i]).sampleStream != sampleStream2) {
                sampleStreamArr[i] = new OffsetSampleStream(sampleStream2, j2);
            }
            i++;
        }
        return selectTracks + j2;
    }
}
