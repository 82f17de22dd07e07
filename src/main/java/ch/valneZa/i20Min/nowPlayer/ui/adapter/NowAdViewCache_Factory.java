/*
 * Supplies NowAdViewCache instances to Dagger. get and newInstance each build a new cache with the
 * no-argument constructor. create returns one shared factory, which is held in a nested holder
 * class.
 */
package ch.valneZa.i20Min.nowPlayer.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowAdViewCache_Factory implements Factory<NowAdViewCache> {
  @Override
  public NowAdViewCache get() {
    return newInstance();
  }

  public static NowAdViewCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NowAdViewCache newInstance() {
    return new NowAdViewCache();
  }

  public static final class InstanceHolder {
    public static final NowAdViewCache_Factory INSTANCE = new NowAdViewCache_Factory();
  }
}
