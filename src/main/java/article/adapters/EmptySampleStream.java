/*
 * Sample stream with no content. It always reports ready, raises no errors and skips nothing. Each
 * read writes the same fixed flag into the buffer and returns the same fixed result, without
 * touching the format holder.
 */
package article.adapters;

import player.decoder.DecoderInputBuffer;
import player.timeline.FormatHolder;

public final class EmptySampleStream implements SampleStream {
    public EmptySampleStream() {
    }

    /**
     * The int argument is ignored; both constructors give the same stream.
     */
    public EmptySampleStream(int i) {
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        decoderInputBuffer.flags = 4;
        return -4;
    }

    @Override
    public final int skipData(long j) {
        return 0;
    }
}
