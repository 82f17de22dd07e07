/*
 * Scores decoders 1 when the name starts with "OMX.google" and 0 otherwise, so "c2.android"
 * decoders get no preference here; a type field decides whether invoke throws.
 */
package app.compat;

import player.util.ListenerEvent;

public final class OmxGoogleDecoderFilter implements ListenerEvent, media.codec.DecoderFilter, player.event.Identifiable
{
  public final int type;
  
  public OmxGoogleDecoderFilter(int type)
  {
    this.type = type;
  }
  
  @Override
  public int getScore(Object decoder)
  {
    return ((media.codec.DecoderInfo)decoder).name.startsWith("OMX.google") ? 1 : 0;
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
