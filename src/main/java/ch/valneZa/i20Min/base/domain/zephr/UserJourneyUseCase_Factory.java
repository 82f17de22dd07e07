/*
 * Produces UserJourneyUseCase objects for Dagger from eight providers captured at construction. On
 * get(), seven providers are resolved right away and passed as plain values. The user session info
 * provider is instead wrapped in a Lazy, so the session object is requested only when the use case
 * first calls get() on that Lazy. newInstance makes the actual constructor call and also accepts
 * arguments built by hand. No use case instance is cached here, and each get() creates a new one.
 */
package ch.valneZa.i20Min.base.domain.zephr;

import ch.valneZa.i20Min.base.domain.user.TmnUserSessionInfo;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.tmn.data.repositories.zephr.ZephrJourneyRepository;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitystory.misc.util.NanoIDUtils;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserJourneyUseCase_Factory implements Factory<UserJourneyUseCase> {
  public final Provider<ZephrJourneyRepository> zephrJourneyRepositoryProvider;

  public final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  public final Provider<NanoIDUtils> nanoIdUtilsProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<UserAgentUtils> userAgentUtilsProvider;

  public final Provider<AppDispatchers> dispatchersProvider;

  /**
   * Unlike the other seven providers, this one is never called by the factory itself; get() only
   * wraps it.
   */
  public final Provider<TmnUserSessionInfo> userSessionInfoProvider;

  public UserJourneyUseCase_Factory(
      Provider<ZephrJourneyRepository> zephrJourneyRepositoryProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<NanoIDUtils> nanoIdUtilsProvider, Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<UserAgentUtils> userAgentUtilsProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<TmnUserSessionInfo> userSessionInfoProvider) {
    this.zephrJourneyRepositoryProvider = zephrJourneyRepositoryProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.nanoIdUtilsProvider = nanoIdUtilsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.userAgentUtilsProvider = userAgentUtilsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userSessionInfoProvider = userSessionInfoProvider;
  }

  @Override
  public UserJourneyUseCase get() {
    // The seven eager providers are resolved in parameter order before construction.
    // DoubleCheck.lazy calls the session provider at most once per Lazy, then returns that first
    // result on every later call.
    return newInstance(zephrJourneyRepositoryProvider.get(), unityDomainConfigProvider.get(), firebaseConfigValuesProvider.get(), nanoIdUtilsProvider.get(), preferenceUtilsProvider.get(), userAgentUtilsProvider.get(), dispatchersProvider.get(), DoubleCheck.lazy(userSessionInfoProvider));
  }

  public static UserJourneyUseCase_Factory create(
      Provider<ZephrJourneyRepository> zephrJourneyRepositoryProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<NanoIDUtils> nanoIdUtilsProvider, Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<UserAgentUtils> userAgentUtilsProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<TmnUserSessionInfo> userSessionInfoProvider) {
    return new UserJourneyUseCase_Factory(zephrJourneyRepositoryProvider, unityDomainConfigProvider, firebaseConfigValuesProvider, nanoIdUtilsProvider, preferenceUtilsProvider, userAgentUtilsProvider, dispatchersProvider, userSessionInfoProvider);
  }

  public static UserJourneyUseCase newInstance(ZephrJourneyRepository zephrJourneyRepository,
      UnityDomainConfig unityDomainConfig,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider, NanoIDUtils nanoIdUtils,
      PreferenceUtils preferenceUtils, UserAgentUtils userAgentUtils, AppDispatchers dispatchers,
      Lazy<TmnUserSessionInfo> userSessionInfo) {
    // The session info must already be a Lazy, so a caller building the use case by hand has to
    // supply a Lazy, not the session object itself.
    return new UserJourneyUseCase(zephrJourneyRepository, unityDomainConfig, firebaseConfigValuesProvider, nanoIdUtils, preferenceUtils, userAgentUtils, dispatchers, userSessionInfo);
  }
}
