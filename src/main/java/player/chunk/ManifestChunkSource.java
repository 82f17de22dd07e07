/*
 * Extends ChunkSource with calls that take a new manifest and a new track selection, and
 * re-declares the inherited ChunkSource methods with the same signatures.
 */
package player.chunk;

import java.io.IOException;
import java.util.List;

import chunks.ChunkHolder;
import chunks.ChunkSource;
import chunks.FeedViewModel;

import selection.TrackSelection;

import loaderror.LoadErrorInfo;
import loaderror.LandscapeSupplier;

import playback.PlaybackPosition;
import playback.JsonString;

import manifest.BootstrapOptions;

public interface ManifestChunkSource extends ChunkSource {

  /**
   * Receives the replacement manifest along with the index of the period it covers.
   */
  void updateManifest(BootstrapOptions newManifest, int periodIndex);

  void updateTrackSelection(TrackSelection trackSelection);

  // ChunkSource methods.

  @Override
  void maybeThrowError() throws IOException;

  @Override
  int getPreferredQueueSize(long playbackPositionUs, List queue);

  /**
   * Writes its result into the given ChunkHolder instead of returning it.
   */
  @Override
  void getNextChunk(
      PlaybackPosition playbackPosition,
      long loadPositionUs,
      List queue,
      ChunkHolder out);

  @Override
  void onChunkLoadCompleted(FeedViewModel chunk);

  @Override
  boolean onChunkLoadError(FeedViewModel chunk, boolean cancelable, LoadErrorInfo info,
      LandscapeSupplier loadErrorHandlingPolicy);

  /**
   * Answers, from playback position and queue, whether the loading chunk's load should stop.
   */
  @Override
  boolean shouldCancelLoad(long playbackPositionUs, FeedViewModel loadingChunk, List queue);

  @Override
  void release();

  @Override
  long getAdjustedSeekPositionUs(long positionUs, JsonString seekParameters);
}
