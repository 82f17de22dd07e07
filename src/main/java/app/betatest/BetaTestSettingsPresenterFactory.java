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
public final class BetaTestSettingsPresenterFactory implements r30.e_2 {
  public final r30.k_2 stringProvider;

  public final r30.k_2 betaTestGetProvider;

  public final r30.k_2 taltaFenUpdateProvider;

  public final r30.k_2 firebaseConfigObservableValuesProvider;

  public final r30.k_2 firebaseConfigValuesProvider;

  public final r30.k_2 trackingProvider;

  public final r30.k_2 testGroupUseCaseProvider;

  public BetaTestSettingsPresenterFactory(r30.k_2 stringProvider,
      r30.k_2 betaTestGetProvider,
      r30.k_2 taltaFenUpdateProvider,
      r30.k_2 firebaseConfigObservableValuesProvider,
      r30.k_2 firebaseConfigValuesProvider,
      r30.k_2 trackingProvider,
      r30.k_2 testGroupUseCaseProvider) {
    this.stringProvider = stringProvider;
    this.betaTestGetProvider = betaTestGetProvider;
    this.taltaFenUpdateProvider = taltaFenUpdateProvider;
    this.firebaseConfigObservableValuesProvider = firebaseConfigObservableValuesProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.trackingProvider = trackingProvider;
    this.testGroupUseCaseProvider = testGroupUseCaseProvider;
  }

  @Override
  public TaltaFenViewModel get() {
    // Field names differ from the types they supply. betaTestGetProvider gives
    // TaltaFenStatusUseCase, taltaFenUpdateProvider gives TaltaFenManager, and
    // testGroupUseCaseProvider gives VoiceTestGroupManager. A wrong type fails here with
    // ClassCastException.
    return newInstance((StringProvider) stringProvider.get(), (TaltaFenStatusUseCase) betaTestGetProvider.get(), (TaltaFenManager) taltaFenUpdateProvider.get(), (FirebaseConfigObservableValues) firebaseConfigObservableValuesProvider.get(), (FirebaseConfigValuesProvider) firebaseConfigValuesProvider.get(), (UnityTrackingManager) trackingProvider.get(), (VoiceTestGroupManager) testGroupUseCaseProvider.get());
  }

  /**
   * Wraps each argument with asDaggerProvider in the same order.
   */
  public static BetaTestSettingsPresenterFactory create(
      d70.a_2 stringProvider,
      d70.a_2 betaTestGetProvider,
      d70.a_2 taltaFenUpdateProvider,
      d70.a_2 firebaseConfigObservableValuesProvider,
      d70.a_2 firebaseConfigValuesProvider,
      d70.a_2 trackingProvider,
      d70.a_2 testGroupUseCaseProvider) {
    return new BetaTestSettingsPresenterFactory(r30.m_2.asDaggerProvider(stringProvider), r30.m_2.asDaggerProvider(betaTestGetProvider), r30.m_2.asDaggerProvider(taltaFenUpdateProvider), r30.m_2.asDaggerProvider(firebaseConfigObservableValuesProvider), r30.m_2.asDaggerProvider(firebaseConfigValuesProvider), r30.m_2.asDaggerProvider(trackingProvider), r30.m_2.asDaggerProvider(testGroupUseCaseProvider));
  }

  /**
   * All seven arguments share one type, so swapping two still compiles and may only fail at get().
   */
  public static BetaTestSettingsPresenterFactory create(
          r30.k_2 stringProvider,
          r30.k_2 betaTestGetProvider,
          r30.k_2 taltaFenUpdateProvider,
          r30.k_2 firebaseConfigObservableValuesProvider,
          r30.k_2 firebaseConfigValuesProvider,
          r30.k_2 trackingProvider,
          r30.k_2 testGroupUseCaseProvider) {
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
    return new TaltaFenViewModel(stringProvider, betaTestGet, taltaFenUpdate, firebaseConfigObservableValues, firebaseConfigValuesProvider, tracking, testGroupUseCase);
  }
}
