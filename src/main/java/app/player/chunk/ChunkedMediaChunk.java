/*
 * Abstract media chunk that adds a sequence index to MediaChunkBase. Subclasses supply loading,
 * cancellation and the completion check.
 */
package app.player.chunk;

import java.io.IOException;
import java.util.Objects;

import pb0.o_2;
import pb0.s_2;

import player.timeline.n1_2;

public abstract class ChunkedMediaChunk extends MediaChunkBase {

    public final long chunkIndex;

    public ChunkedMediaChunk(o_2 dataSource, s_2 dataSpec, n1_2 trackFormat,
            int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs,
            long chunkIndex) {
        super(dataSource, dataSpec, 1, trackFormat, trackSelectionReason,
                trackSelectionData, startTimeUs, endTimeUs);
        // super must run first in Java, so a null format is rejected only after the base
        // constructor has already received it.
        Objects.requireNonNull(trackFormat);
        this.chunkIndex = chunkIndex;
    }

    /**
     * Returns the next chunk index, or -1 if the chunk index is unset.
     */
    public final long getNextChunkIndex() {
        // With index 4 this returns 5; an index of -1 stays -1 instead of becoming 0.
        return chunkIndex != -1 ? chunkIndex + 1 : -1;
    }

    /**
     * Returns whether the chunk has been fully loaded.
     */
    public abstract boolean isLoadCompleted();

    @Override
    public abstract void cancelLoad();

    @Override
    public abstract void load() throws IOException;
}
