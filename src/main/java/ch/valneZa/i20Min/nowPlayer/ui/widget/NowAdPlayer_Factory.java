/*
 * Creates NowAdPlayer widgets from an ad tag provider, IMA SDK settings and a config values
 * provider. The constructor or create keeps the three providers. Each get() reads one value from
 * each provider and passes them to newInstance, which calls the NowAdPlayer constructor.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.nowPlayer.domain.NowAdTagProvider;
import ch.valneZa.i20Min.nowPlayer.domain.NowImaSdkSettingsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowAdPlayer_Factory implements Factory<NowAdPlayer> {
  public final Provider<NowAdTagProvider> nowAdTagProvider;

  public final Provider<NowImaSdkSettingsProvider> imaSdkSettingsProvider;

  public final Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider;

  public NowAdPlayer_Factory(Provider<NowAdTagProvider> nowAdTagProvider,
      Provider<NowImaSdkSettingsProvider> imaSdkSettingsProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider) {
    this.nowAdTagProvider = nowAdTagProvider;
    this.imaSdkSettingsProvider = imaSdkSettingsProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
  }

  @Override
  public NowAdPlayer get() {
    // Each call builds a new NowAdPlayer. The providers are called in the constructor's parameter
    // order: tag, then settings, then config values. An exception from one provider skips the ones
    // after it.
    return newInstance(nowAdTagProvider.get(), imaSdkSettingsProvider.get(), fbConfigValuesProvider.get());
  }

  public static NowAdPlayer_Factory create(Provider<NowAdTagProvider> nowAdTagProvider,
      Provider<NowImaSdkSettingsProvider> imaSdkSettingsProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider) {
    return new NowAdPlayer_Factory(nowAdTagProvider, imaSdkSettingsProvider, fbConfigValuesProvider);
  }

  /**
   * Lets callers that already hold the three dependencies construct a player without any Provider.
   */
  public static NowAdPlayer newInstance(NowAdTagProvider nowAdTagProvider,
      NowImaSdkSettingsProvider imaSdkSettingsProvider,
      FirebaseConfigValuesProvider fbConfigValuesProvider) {
    return new NowAdPlayer(nowAdTagProvider, imaSdkSettingsProvider, fbConfigValuesProvider);
  }
}
