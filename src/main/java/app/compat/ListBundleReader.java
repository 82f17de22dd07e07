/*
 * Rebuilds a SingleWindowTimeline from a list of group bundles, forwards decoder queries to
 * DecoderUtil unchanged, and uses a constructor-set type to decide whether invoke throws.
 */
package app.compat;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import player.timeline.SingleWindowTimeline;

import player.util.ListenerEvent;

public final class ListBundleReader implements ListenerEvent, media.codec.DecoderSelector, player.event.Identifiable, player.timeline.BundleCreatorFactory
{
  public final int type;
  
  public ListBundleReader(int type)
  {
    this.type = type;
  }
  
  @Override
  public player.timeline.Bundleable fromBundle(Bundle bundle)
  {
    SingleWindowTimeline empty = SingleWindowTimeline.EMPTY;
    // Group bundles sit under key "0"; getParcelableArrayList returns null when that key is
    // absent.
    ArrayList groupBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
		ImmutableList defaultGroups = ImmutableList.of();
    // Each stored bundle is converted with the Group creator, and the empty ImmutableList is
    // passed as the default list for this conversion.
    List groups = player.util.BundleUtil.fromBundleNullableList(SingleWindowTimeline.Group.CREATOR, groupBundles, defaultGroups);
    SingleWindowTimeline timeline = new SingleWindowTimeline(groups);
    return timeline;
  }
  
  @Override
  public List getDecoderInfos(String mimeType, boolean secure, boolean tunneling)
    throws media.codec.DecoderQueryException
  {
    // The mime type and the secure and tunneling flags are passed through unchanged, and a
    // DecoderQueryException propagates to the caller.
    return media.codec.DecoderUtil.getDecoderInfos(mimeType, secure, tunneling);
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
}
