package app.player.chunk;

import pb0.s_2;

/**
 * A source of media chunks.
 */
public interface ChunkSource {

    /**
     * Interface fields are implicitly static and final, so every user shares this one instance.
     */
    ChunkSource EMPTY = new EmptyChunkSource();

    boolean isEnded();

    boolean next();

    /**
     * Returns the start time of the chunk, in microseconds.
     */
    long getChunkStartTimeUs();

    /**
     * Returns the end time of the chunk, in microseconds.
     */
    long getChunkEndTimeUs();

    s_2 getDataSpec();

    void reset();
}
