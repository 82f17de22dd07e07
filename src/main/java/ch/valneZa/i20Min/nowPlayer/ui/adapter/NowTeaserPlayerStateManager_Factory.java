/*
 * Supplies NowTeaserPlayerStateManager instances to Dagger through its Factory interface. The
 * factory needs no dependencies, so create always returns the single INSTANCE from the holder
 * class. Every get call still constructs a brand-new manager.
 */
package ch.valneZa.i20Min.nowPlayer.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowTeaserPlayerStateManager_Factory implements Factory<NowTeaserPlayerStateManager> {
  @Override
  public NowTeaserPlayerStateManager get() {
    return newInstance();
  }

  public static NowTeaserPlayerStateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NowTeaserPlayerStateManager newInstance() {
    return new NowTeaserPlayerStateManager();
  }

  public static final class InstanceHolder {
    public static final NowTeaserPlayerStateManager_Factory INSTANCE = new NowTeaserPlayerStateManager_Factory();
  }
}
