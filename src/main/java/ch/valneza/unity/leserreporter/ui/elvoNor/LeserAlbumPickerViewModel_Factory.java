/*
 * Dagger factory that builds a new LeserAlbumPickerViewModel on every get call, pulling its single
 * dependency, a LeserReporterAlbumsProvider, from the injected provider at that moment. The two
 * create overloads accept either Dagger's or javax.inject's Provider type and wrap the latter
 * through Providers.asDaggerProvider. newInstance lets callers construct the view model directly
 * from an albums provider they already hold.
 */
package ch.valneza.unity.leserreporter.ui.elvoNor;

import ch.valneza.unity.leserreporter.domain.flow.providers.LeserReporterAlbumsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeserAlbumPickerViewModel_Factory implements Factory<LeserAlbumPickerViewModel> {
  private final Provider<LeserReporterAlbumsProvider> leserReporterAlbumsProvider;

  public LeserAlbumPickerViewModel_Factory(
      Provider<LeserReporterAlbumsProvider> leserReporterAlbumsProvider) {
    this.leserReporterAlbumsProvider = leserReporterAlbumsProvider;
  }

  @Override
  public LeserAlbumPickerViewModel get() {
    // The provider is resolved on each call, so whether the albums provider is shared or fresh
    // depends on that provider's scope; the view model itself is never cached here.
    return newInstance(leserReporterAlbumsProvider.get());
  }

  public static LeserAlbumPickerViewModel_Factory create(
      Provider<LeserReporterAlbumsProvider> leserReporterAlbumsProvider) {
    return new LeserAlbumPickerViewModel_Factory(leserReporterAlbumsProvider);
  }

  public static LeserAlbumPickerViewModel_Factory create(
      javax.inject.Provider<LeserReporterAlbumsProvider> leserReporterAlbumsProvider) {
    return new LeserAlbumPickerViewModel_Factory(Providers.asDaggerProvider(leserReporterAlbumsProvider));
  }

  public static LeserAlbumPickerViewModel newInstance(
      LeserReporterAlbumsProvider leserReporterAlbumsProvider) {
    return new LeserAlbumPickerViewModel(leserReporterAlbumsProvider);
  }
}
