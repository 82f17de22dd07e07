/*
 * Sets four fields of a NowTabFragment, the navigator, config provider, preferences and network
 * utilities, from values supplied by four Provider objects. The constructor, or create, stores the
 * providers once. Each injectMembers call then asks every provider for a value in a fixed order
 * and assigns it through the matching static method, which callers can also use to set a single
 * field without a provider.
 */
package ch.valneZa.i20Min.nowPlayer.ui.fragments;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneZa.i20Min.nowPlayer.ui.navigation.NowPlayerAppNavigator;
import ch.valneza.unity.ui.connectivity.NetworkUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NowTabFragment_MembersInjector implements MembersInjector<NowTabFragment> {
  // A provider is held instead of a value, so each injectMembers call obtains the navigator at
  // injection time through get().
  public final Provider<NowPlayerAppNavigator> navigatorProvider;

  public final Provider<FirebaseConfigValuesProvider> configProvider;

  public final Provider<PreferenceUtils> preferencesProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public NowTabFragment_MembersInjector(Provider<NowPlayerAppNavigator> navigatorProvider,
      Provider<FirebaseConfigValuesProvider> configProvider,
      Provider<PreferenceUtils> preferencesProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static MembersInjector<NowTabFragment> create(
      Provider<NowPlayerAppNavigator> navigatorProvider,
      Provider<FirebaseConfigValuesProvider> configProvider,
      Provider<PreferenceUtils> preferencesProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    // Same as the constructor, but returns the MembersInjector interface type.
    return new NowTabFragment_MembersInjector(navigatorProvider, configProvider, preferencesProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(NowTabFragment instance) {
    // The get() calls run one after another; a provider that throws leaves the later fields unset
    // while the earlier ones stay assigned.
    injectNavigator(instance, navigatorProvider.get());
    injectConfigProvider(instance, configProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.nowPlayer.ui.fragments.NowTabFragment.navigator")
  public static void injectNavigator(NowTabFragment instance, NowPlayerAppNavigator navigator) {
    // Writes the field directly, so navigator on NowTabFragment must be visible from this package.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.nowPlayer.ui.fragments.NowTabFragment.configProvider")
  public static void injectConfigProvider(NowTabFragment instance,
      FirebaseConfigValuesProvider configProvider) {
    instance.configProvider = configProvider;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.nowPlayer.ui.fragments.NowTabFragment.preferences")
  public static void injectPreferences(NowTabFragment instance, PreferenceUtils preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("ch.valneZa.i20Min.nowPlayer.ui.fragments.NowTabFragment.networkUtils")
  public static void injectNetworkUtils(NowTabFragment instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
