package player.chunk;

import chunks.TrackChunk;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/**
 * Wraps the primary track type carried by a {@code TrackChunk} in a single-element list.
 */
public final class PrimaryTrackTypeFunction implements Function {

  @Override
  public final Object apply(Object chunk) {
    // Input that is not a TrackChunk throws ClassCastException; a null primaryTrackType makes
    // ImmutableList.of throw NullPointerException.
    return ImmutableList.of(((TrackChunk) chunk).primaryTrackType);
  }
}
