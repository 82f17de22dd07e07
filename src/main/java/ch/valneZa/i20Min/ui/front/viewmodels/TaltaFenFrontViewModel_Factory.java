/*
 * Wires TaltaFenFrontViewModel for Dagger from five providers: a status use case, a manager, two
 * Firebase config sources (plain values and observable values) and an Android Context. The
 * constructor stores the providers, and get() resolves them in field order and forwards them to
 * newInstance. Both create overloads end in the same constructor; the javax.inject one first
 * adapts each argument with Providers.asDaggerProvider.
 */
package ch.valneZa.i20Min.ui.front.viewmodels;

import android.content.Context;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;

import taltafen.TaltaFenStatusUseCase;
import taltafen.TaltaFenManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds only providers, so no dependency is resolved until get() runs. Every get() builds a new
 * TaltaFenFrontViewModel.
 */
public final class TaltaFenFrontViewModel_Factory implements Factory<TaltaFenFrontViewModel> {
  /**
   * This provider supplies a TaltaFenStatusUseCase and the next one a TaltaFenManager. newInstance
   * passes them as the first and second view model arguments.
   */
  private final Provider<TaltaFenStatusUseCase> taltaFenGetDataUseCaseProvider;

  private final Provider<TaltaFenManager> taltaFenUpdateUseCaseProvider;

  /**
   * Two Firebase sources are kept: this one gives config values and the next one an observable
   * form. Both are passed through unchanged, in that order, as the third and fourth arguments.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider;

  private final Provider<Context> contextProvider;

  public TaltaFenFrontViewModel_Factory(
      Provider<TaltaFenStatusUseCase> taltaFenGetDataUseCaseProvider,
      Provider<TaltaFenManager> taltaFenUpdateUseCaseProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider,
      Provider<Context> contextProvider) {
    this.taltaFenGetDataUseCaseProvider = taltaFenGetDataUseCaseProvider;
    this.taltaFenUpdateUseCaseProvider = taltaFenUpdateUseCaseProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.fbConfigObservableValuesProvider = fbConfigObservableValuesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TaltaFenFrontViewModel get() {
    // Arguments evaluate left to right, so the status use case is resolved first and the Context
    // last. If any provider throws, the view model is not built and the providers after it are not
    // asked.
    return newInstance(taltaFenGetDataUseCaseProvider.get(), taltaFenUpdateUseCaseProvider.get(), firebaseConfigValuesProvider.get(), fbConfigObservableValuesProvider.get(), contextProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each one, so callers holding either provider type can
   * obtain a factory.
   */
  public static TaltaFenFrontViewModel_Factory create(
      javax.inject.Provider<TaltaFenStatusUseCase> taltaFenGetDataUseCaseProvider,
      javax.inject.Provider<TaltaFenManager> taltaFenUpdateUseCaseProvider,
      javax.inject.Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      javax.inject.Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new TaltaFenFrontViewModel_Factory(Providers.asDaggerProvider(taltaFenGetDataUseCaseProvider), Providers.asDaggerProvider(taltaFenUpdateUseCaseProvider), Providers.asDaggerProvider(firebaseConfigValuesProvider), Providers.asDaggerProvider(fbConfigObservableValuesProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static TaltaFenFrontViewModel_Factory create(
      Provider<TaltaFenStatusUseCase> taltaFenGetDataUseCaseProvider,
      Provider<TaltaFenManager> taltaFenUpdateUseCaseProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<FirebaseConfigObservableValues> fbConfigObservableValuesProvider,
      Provider<Context> contextProvider) {
    return new TaltaFenFrontViewModel_Factory(taltaFenGetDataUseCaseProvider, taltaFenUpdateUseCaseProvider, firebaseConfigValuesProvider, fbConfigObservableValuesProvider, contextProvider);
  }

  /**
   * Lets a caller that already has resolved dependencies construct the view model directly, with
   * no providers involved.
   */
  public static TaltaFenFrontViewModel newInstance(TaltaFenStatusUseCase taltaFenGetDataUseCase,
      TaltaFenManager taltaFenUpdateUseCase,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      FirebaseConfigObservableValues fbConfigObservableValues, Context context) {
    return new TaltaFenFrontViewModel(taltaFenGetDataUseCase, taltaFenUpdateUseCase, firebaseConfigValuesProvider, fbConfigObservableValues, context);
  }
}
