/*
 * Dagger members injector for UnityMelsadexAdView: one of two create factories builds it from four
 * sources, and each injectMembers call reads one value from each source and passes it to a static
 * setter that assigns the matching field on the view. Values are assigned in the order target
 * config, view-model factory, preference utils, then remote-config values.
 */
package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dagger.MembersInjector;

/**
 * Fills the four injectable fields of a UnityMelsadexAdView. Sources are kept and read again on each
 * injectMembers call.
 */
public final class UnityMelsadexAdView_MembersInjector implements MembersInjector {
  /**
   * The four sources are untyped; only the casts in injectMembers fix what each must return.
   */
  private final Provider unityTargetConfigProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider preferenceUtilsProvider;

  private final Provider unityFBConfigValuesProvider;

  /**
   * Stores the sources without null checks; a null one fails with NullPointerException at
   * injection.
   */
  public UnityMelsadexAdView_MembersInjector(
      Provider unityTargetConfigProvider,
      Provider viewModelFactoryProvider,
      Provider preferenceUtilsProvider,
      Provider unityFBConfigValuesProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  public static MembersInjector create(
      Provider unityTargetConfigProvider,
      Provider viewModelFactoryProvider,
      Provider preferenceUtilsProvider,
      Provider unityFBConfigValuesProvider) {
    // Passes the sources through unchanged, in the same order as the constructor.
    return new UnityMelsadexAdView_MembersInjector(unityTargetConfigProvider, viewModelFactoryProvider, preferenceUtilsProvider, unityFBConfigValuesProvider);
  }

  /**
   * Wraps each javax.inject.Provider source with Providers.asDaggerProvider before building. The argument order must
   * match the constructor, since all four share one type.
   */
  public static MembersInjector create(
      javax.inject.Provider unityTargetConfigProvider,
      javax.inject.Provider viewModelFactoryProvider,
      javax.inject.Provider preferenceUtilsProvider,
      javax.inject.Provider unityFBConfigValuesProvider) {
    return new UnityMelsadexAdView_MembersInjector(Providers.asDaggerProvider(unityTargetConfigProvider),
        Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(preferenceUtilsProvider),
        Providers.asDaggerProvider(unityFBConfigValuesProvider));
  }

  /**
   * Each setter overwrites its field, so injecting the same view twice replaces the earlier
   * values.
   */
  public static void injectPreferenceUtils(UnityMelsadexAdView instance,
      UnityPreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  public static void injectUnityFBConfigValuesProvider(UnityMelsadexAdView instance,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    instance.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  public static void injectUnityTargetConfig(UnityMelsadexAdView instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  /**
   * Accepts any ViewModelProvider.Factory without checking it.
   */
  public static void injectViewModelFactory(UnityMelsadexAdView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Untyped entry point. An instance that is not a UnityMelsadexAdView fails the cast.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((UnityMelsadexAdView) instance);
  }

  /**
   * If a source's get or a cast fails, fields assigned before it keep their new values and the
   * rest keep their old ones.
   */
  public void injectMembers(UnityMelsadexAdView instance) {
    // The first source must return a UnityTargetConfig; a null result is assigned as null.
    injectUnityTargetConfig(instance, (UnityTargetConfig) unityTargetConfigProvider.get());
    injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    injectPreferenceUtils(instance, (UnityPreferenceUtils) preferenceUtilsProvider.get());
    // The cast is to UnityFBConfigValuesProvider, the same type that UnityHybridAdView takes for
    // its fbConfig field.
    injectUnityFBConfigValuesProvider(instance, (UnityFBConfigValuesProvider) unityFBConfigValuesProvider.get());
  }
}
