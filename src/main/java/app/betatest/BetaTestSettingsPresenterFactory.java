/*
 * Dagger factory that assembles a TaltaFenViewModel from seven providers, one per constructor
 * argument. The create overloads either wrap javax.inject providers into Dagger providers or take
 * Dagger providers unchanged. Each get pulls one value from every provider, casts it to the
 * expected type and passes them all to newInstance in constructor order. Because the providers are
 * raw types, a mismatched binding is caught only by the cast at runtime.
 */
package app.betatest;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import taltafen.TaltaFenManager;
import taltafen.TaltaFenStatusUseCase;

import voicetest.VoiceTestGroupManager;

/**
 * Each get() builds a new TaltaFenViewModel. No instance is cached here.
 */
public final class BetaTestSettingsPresenterFactory implements dagger.internal.Factory {
  /**
   * Raw provider, queried once on every get call; the casts in get are the only type check these
   * fields get.
   */
  public final dagger.internal.Provider stringProvider;

  public final dagger.internal.Provider betaTestGetProvider;

  public final dagger.internal.Provider taltaFenUpdateProvider;

  public final dagger.internal.Provider firebaseConfigObservableValuesProvider;

  public final dagger.internal.Provider firebaseConfigValuesProvider;

  public final dagger.internal.Provider trackingProvider;

  public final dagger.internal.Provider testGroupUseCaseProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider fails only on the first
   * get.
   */
  public BetaTestSettingsPresenterFactory(dagger.internal.Provider stringProvider,
      dagger.internal.Provider betaTestGetProvider,
      dagger.internal.Provider taltaFenUpdateProvider,
      dagger.internal.Provider firebaseConfigObservableValuesProvider,
      dagger.internal.Provider firebaseConfigValuesProvider,
      dagger.internal.Provider trackingProvider,
      dagger.internal.Provider testGroupUseCaseProvider) {
    this.stringProvider = stringProvider;
    this.betaTestGetProvider = betaTestGetProvider;
    this.taltaFenUpdateProvider = taltaFenUpdateProvider;
    this.firebaseConfigObservableValuesProvider = firebaseConfigObservableValuesProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.trackingProvider = trackingProvider;
    this.testGroupUseCaseProvider = testGroupUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in parameter order on
   * each call.
   */
  @Override
  public TaltaFenViewModel get() {
    // Field names differ from the types they supply. betaTestGetProvider gives
    // TaltaFenStatusUseCase, taltaFenUpdateProvider gives TaltaFenManager, and
    // testGroupUseCaseProvider gives VoiceTestGroupManager. A wrong type fails here with
    // ClassCastException.
    return newInstance((StringProvider) stringProvider.get(), (TaltaFenStatusUseCase) betaTestGetProvider.get(), (TaltaFenManager) taltaFenUpdateProvider.get(), (FirebaseConfigObservableValues) firebaseConfigObservableValuesProvider.get(), (FirebaseConfigValuesProvider) firebaseConfigValuesProvider.get(), (UnityTrackingManager) trackingProvider.get(), (VoiceTestGroupManager) testGroupUseCaseProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider and keeps the argument order
   * before building the factory.
   */
  public static BetaTestSettingsPresenterFactory create(
      javax.inject.Provider stringProvider,
      javax.inject.Provider betaTestGetProvider,
      javax.inject.Provider taltaFenUpdateProvider,
      javax.inject.Provider firebaseConfigObservableValuesProvider,
      javax.inject.Provider firebaseConfigValuesProvider,
      javax.inject.Provider trackingProvider,
      javax.inject.Provider testGroupUseCaseProvider) {
    return new BetaTestSettingsPresenterFactory(dagger.internal.Providers.asDaggerProvider(stringProvider), dagger.internal.Providers.asDaggerProvider(betaTestGetProvider), dagger.internal.Providers.asDaggerProvider(taltaFenUpdateProvider), dagger.internal.Providers.asDaggerProvider(firebaseConfigObservableValuesProvider), dagger.internal.Providers.asDaggerProvider(firebaseConfigValuesProvider), dagger.internal.Providers.asDaggerProvider(trackingProvider), dagger.internal.Providers.asDaggerProvider(testGroupUseCaseProvider));
  }

  /**
   * Takes Dagger providers unchanged, with no wrapping step.
   */
  public static BetaTestSettingsPresenterFactory create(
          dagger.internal.Provider stringProvider,
          dagger.internal.Provider betaTestGetProvider,
          dagger.internal.Provider taltaFenUpdateProvider,
          dagger.internal.Provider firebaseConfigObservableValuesProvider,
          dagger.internal.Provider firebaseConfigValuesProvider,
          dagger.internal.Provider trackingProvider,
          dagger.internal.Provider testGroupUseCaseProvider) {
    return new BetaTestSettingsPresenterFactory(stringProvider, betaTestGetProvider, taltaFenUpdateProvider, firebaseConfigObservableValuesProvider, firebaseConfigValuesProvider, trackingProvider, testGroupUseCaseProvider);
  }

  /**
   * Parameter order must match the TaltaFenViewModel constructor and the casts in get().
   */
  public static TaltaFenViewModel newInstance(StringProvider stringProvider,
      TaltaFenStatusUseCase betaTestGet, TaltaFenManager taltaFenUpdate,
      FirebaseConfigObservableValues firebaseConfigObservableValues,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider, UnityTrackingManager tracking,
      VoiceTestGroupManager testGroupUseCase) {
    // Calls the constructor directly with ready instances, so it can be used without any
    // providers.
    return new TaltaFenViewModel(stringProvider, betaTestGet, taltaFenUpdate, firebaseConfigObservableValues, firebaseConfigValuesProvider, tracking, testGroupUseCase);
  }
}
