/*
 * Ranks decoders by name for selection and rebuilds a SingleWindowTimeline.Group from a Bundle
 * holding track groups, per-track support and selection arrays, and a selected index; invoke
 * throws on every call.
 */
package app.compat;

import article.adapters.TrackGroupArray;

import android.os.Bundle;

import com.google.common.base.MoreObjects;

import player.timeline.SingleWindowTimeline;

import player.util.BuildInfo;
import player.util.ListenerEvent;

public final class DecoderInfoBundleReader implements ListenerEvent, media.codec.DecoderFilter, player.timeline.BundleCreatorFactory
{
  // Google/Android software decoders rank highest; the raw MTK audio decoder ranks lowest before API 26.
  @Override
  public int getScore(Object decoder)
  {
		String name = ((media.codec.DecoderInfo)decoder).name;
		// Example: "OMX.google.aac.decoder" scores 1, "OMX.MTK.AUDIO.DECODER.RAW" scores -1 only
		// when SDK_INT is below 26 and 0 otherwise, and any other name scores 0.
		if (!name.startsWith("OMX.google") && !name.startsWith("c2.android"))
		{
			if (BuildInfo.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW"))
			{
				return -1;
			}
			return 0;
		}
    return 1;
  }
  
  @Override
  public player.timeline.Bundleable fromBundle(Bundle bundle)
  {
    TrackGroupArray trackGroups = (TrackGroupArray)player.util.BundleUtil.fromNullableBundle(TrackGroupArray.CREATOR, bundle.getBundle(Integer.toString(0, 36)));
    // Forces a NullPointerException here if no track groups were restored, before their length
    // sizes the default arrays.
    trackGroups.getClass();
    int[] trackSupport = MoreObjects.firstNonNull(bundle.getIntArray(Integer.toString(1, 36)), new int[trackGroups.length]);
    // A missing selected index defaults to -1.
    int selectedIndex = bundle.getInt(Integer.toString(2, 36), -1);
    boolean[] trackSelected = MoreObjects.firstNonNull(bundle.getBooleanArray(Integer.toString(3, 36)), new boolean[trackGroups.length]);
    SingleWindowTimeline.Group group = new SingleWindowTimeline.Group(trackGroups, trackSupport, selectedIndex, trackSelected);
    return group;
  }
  
  @Override
  public void invoke(Object listener)
  {
		throw androidx.media3.session.legacy.q1_2.a(listener);
  }
}
