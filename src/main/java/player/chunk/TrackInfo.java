/*
 * Holds per-track values as public final fields, each set once by the constructor.
 */
package player.chunk;

import com.google.common.collect.ImmutableList;

public final class TrackInfo {

  public final int index;
  public final int[] trackIds;
  public final int type;
  public final int start;
  public final int end;
  public final int flags;
  public final int size;
  public final ImmutableList formats;

  /**
   * Takes type before trackIds, the reverse of the field order.
   */
  public TrackInfo(int index, int type, int[] trackIds, int start, int end, int flags, int size,
    ImmutableList formats) {
    this.index = index;
    // The array is kept as passed, not copied.
    this.trackIds = trackIds;
    this.type = type;
    this.start = start;
    this.end = end;
    this.flags = flags;
    this.size = size;
    this.formats = formats;
  }
}
