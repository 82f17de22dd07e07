/*
 * Supplies NowSplashPlayer widgets whose only dependency is a UnityTrackingManager. The manager is
 * held as a provider and read again on every get() call before the constructor runs.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowSplashPlayer_Factory implements Factory<NowSplashPlayer> {
  public final Provider<UnityTrackingManager> trackingManagerProvider;

  /**
   * The parameter fbTrackingManagerProvider is kept in the field trackingManagerProvider.
   */
  public NowSplashPlayer_Factory(Provider<UnityTrackingManager> fbTrackingManagerProvider) {
    this.trackingManagerProvider = fbTrackingManagerProvider;
  }

  @Override
  public NowSplashPlayer get() {
    return newInstance(trackingManagerProvider.get());
  }

  public static NowSplashPlayer_Factory create(
      Provider<UnityTrackingManager> fbTrackingManagerProvider) {
    return new NowSplashPlayer_Factory(fbTrackingManagerProvider);
  }

  /**
   * Builds the player directly from a tracking manager the caller already has.
   */
  public static NowSplashPlayer newInstance(UnityTrackingManager fbTrackingManager) {
    return new NowSplashPlayer(fbTrackingManager);
  }
}
