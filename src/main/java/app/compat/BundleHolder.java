/*
 * Rebuilds two kinds of objects from Bundles. createFromBundle restores a MediaPlaybackKeys.Keys
 * from a nested PlaylistInfo plus per-track arrays and a flag. fromBundle restores a WindowState
 * from values stored under base-36 index keys. Absent optional keys fall back to defaults; the
 * group bundle is the one required entry. The type field, fixed in the constructor, is read only
 * by invoke.
 */
package app.compat;

import android.os.Bundle;

import com.google.common.base.MoreObjects;

import java.util.Objects;

import media.MediaPlaybackKeys;

import media.source.PlaylistInfo;

import player.timeline.ExtraBundle;
import player.timeline.WindowState;
import player.timeline.WindowTimeline;

import player.util.ListenerEvent;

public final class BundleHolder implements ListenerEvent, media.BundleCreator, player.event.Identifiable, player.timeline.BundleCreatorFactory
{
  /**
   * Immutable after construction and read only by invoke.
   */
  public final int type;
  
  public BundleHolder(int type)
  {
    this.type = type;
  }
  
  @Override
  public media.BundleableType createFromBundle(Bundle bundle)
  {
		String groupKey = MediaPlaybackKeys.Keys.KEY_GROUP;
		media.BundleCreator creator = PlaylistInfo.CREATOR;
		Bundle groupBundle = bundle.getBundle(MediaPlaybackKeys.Keys.KEY_GROUP);
		// The group bundle must be present; without it this throws NullPointerException before any
		// track data is read.
		Objects.requireNonNull(groupBundle);
		PlaylistInfo info = (PlaylistInfo)creator.createFromBundle(groupBundle);
		// Missing arrays default to zero-filled arrays sized to info.length, so a group of 3
		// tracks with nothing stored yields support {0,0,0} and selections {false,false,false}.
		int[] trackSupport = MoreObjects.firstNonNull(bundle.getIntArray(MediaPlaybackKeys.Keys.KEY_TRACK_SUPPORT), new int[info.length]);
		boolean[] trackSelected = MoreObjects.firstNonNull(bundle.getBooleanArray(MediaPlaybackKeys.Keys.KEY_TRACK_SELECTED), new boolean[info.length]);
		boolean adaptiveSupported = bundle.getBoolean(MediaPlaybackKeys.Keys.KEY_ADAPTIVE_SUPPORTED, false);
    return new MediaPlaybackKeys.Keys(info, adaptiveSupported, trackSupport, trackSelected);
  }
  
  @Override
  public void invoke(Object listener)
  {
    // Type 0 always throws; the other types do nothing.
    switch (this.type)
    {
    default: 
      return;
    case 0: 
      throw androidx.media3.session.legacy.q1_2.a(listener);
    }
  }
  
  @Override
  public player.timeline.Bundleable fromBundle(Bundle bundle)
  {
					Object singleWindowUid = WindowState.SINGLE_WINDOW_UID;
					// Keys are the field index written in base 36, so indices 1 to 9 become "1" to
					// "9" and indices 10 to 13 become "a" to "d".
					Bundle extraBundle = bundle.getBundle(Integer.toString(1, 36));
					ExtraBundle extra;
					// The nested extra bundle is optional; when it is absent the window carries
					// null extra data.
					if (extraBundle != null)
					{
						extra = (ExtraBundle)ExtraBundle.CREATOR.fromBundle(extraBundle);
					}
					else
					{
						extra = null;
					}
					// Absent time fields default to -9223372036854775807, while the default
					// position and the position in the first index below default to 0.
					long startTime = bundle.getLong(Integer.toString(2, 36), -9223372036854775807L);
					long windowStartTime = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
					long epochOffset = bundle.getLong(Integer.toString(4, 36), -9223372036854775807L);
					boolean seekable = bundle.getBoolean(Integer.toString(5, 36), false);
					boolean dynamic = bundle.getBoolean(Integer.toString(6, 36), false);
					Bundle timelineBundle = bundle.getBundle(Integer.toString(7, 36));
					WindowTimeline windowTimeline;
					// Like the extra data, the nested timeline is optional and becomes null when
					// its key is absent.
					if (timelineBundle != null)
					{
						windowTimeline = (WindowTimeline)WindowTimeline.CREATOR.fromBundle(timelineBundle);
					}
					else
					{
						windowTimeline = null;
					}
					boolean placeholder = bundle.getBoolean(Integer.toString(8, 36), false);
					long defaultPosition = bundle.getLong(Integer.toString(9, 36), 0L);
					long duration = bundle.getLong(Integer.toString(10, 36), -9223372036854775807L);
					int firstIndex = bundle.getInt(Integer.toString(11, 36), 0);
					int lastIndex = bundle.getInt(Integer.toString(12, 36), 0);
					long positionInFirst = bundle.getLong(Integer.toString(13, 36), 0L);
					WindowState window = new WindowState();
					// The window is filled by set using DEFAULT_UID as its uid and null as the
					// third argument, then the placeholder flag read from key "8" is assigned
					// directly to its field.
					window.set(WindowState.DEFAULT_UID, extra, null, startTime, windowStartTime, epochOffset, seekable, dynamic, windowTimeline, defaultPosition, duration, firstIndex, lastIndex, positionInFirst);
					window.isPlaceholder = placeholder;
    return window;
  }
}
