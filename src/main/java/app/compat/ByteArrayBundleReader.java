/*
 * Restores a RatingBundle from a Bundle: the three int fields default to -1 when absent and the
 * byte data is passed as read, null if missing; invoke throws on every call.
 */
package app.compat;

import android.os.Bundle;

import media.format.RatingBundle;

import player.util.ListenerEvent;

public final class ByteArrayBundleReader implements ListenerEvent, media.BundleCreator
{
  @Override
  public media.BundleableType createFromBundle(Bundle bundle)
  {
    return new RatingBundle(bundle.getInt(RatingBundle.KEY_TYPE, -1), bundle.getInt(RatingBundle.KEY_SCALE, -1), bundle.getInt(RatingBundle.KEY_VALUE, -1), bundle.getByteArray(RatingBundle.KEY_DATA));
  }
  
  @Override
  public void invoke(Object listener) {
    throw androidx.media3.session.legacy.q1_2.a(listener);
  }
}
