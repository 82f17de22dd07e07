/*
 * Builds a LoginOverlayViewModel from five providers: the Application, AppDispatchers, an
 * OverlayHtmlBuilder, a UnityTrackingManager and PreferenceUtils. get() pulls one value from each
 * provider and passes them to newInstance, which calls the constructor directly, so each get()
 * call builds a new view model. The two create overloads accept either Dagger or javax.inject
 * providers; the javax.inject ones are wrapped, so both paths end in the same constructor.
 */
package app.overlay6;

import android.app.Application;

import app.overlay4.OverlayHtmlBuilder;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CustomOverlayPresenterFactory implements Factory {
  /**
   * The provider fields are read on every get() call, and their values are cast to the parameter
   * types, so a provider that yields another type throws ClassCastException.
   */
  public final Provider appProvider;
  public final Provider appDispatchersProvider;
  public final Provider customOverlayAssemblerProvider;
  public final Provider unityTrackingManagerProvider;
  public final Provider preferenceUtilsProvider;

  public CustomOverlayPresenterFactory(Provider appProvider,
      Provider appDispatchersProvider,
      Provider customOverlayAssemblerProvider,
      Provider unityTrackingManagerProvider,
      Provider preferenceUtilsProvider) {
    this.appProvider = appProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.customOverlayAssemblerProvider = customOverlayAssemblerProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public LoginOverlayViewModel get() {
    // Providers are read in field order, which is also the argument order newInstance expects;
    // since all five types differ, swapping two would fail at the casts.
    return newInstance((Application) appProvider.get(), (AppDispatchers) appDispatchersProvider.get(), (OverlayHtmlBuilder) customOverlayAssemblerProvider.get(), (UnityTrackingManager) unityTrackingManagerProvider.get(), (PreferenceUtils) preferenceUtilsProvider.get());
  }

  public static CustomOverlayPresenterFactory create(
      javax.inject.Provider appProvider,
      javax.inject.Provider appDispatchersProvider,
      javax.inject.Provider customOverlayAssemblerProvider,
      javax.inject.Provider unityTrackingManagerProvider,
      javax.inject.Provider preferenceUtilsProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider, keeping the constructor's argument order.
    return new CustomOverlayPresenterFactory(Providers.asDaggerProvider(appProvider), Providers.asDaggerProvider(appDispatchersProvider), Providers.asDaggerProvider(customOverlayAssemblerProvider), Providers.asDaggerProvider(unityTrackingManagerProvider), Providers.asDaggerProvider(preferenceUtilsProvider));
  }

  public static CustomOverlayPresenterFactory create(Provider appProvider,
      Provider appDispatchersProvider,
      Provider customOverlayAssemblerProvider,
      Provider unityTrackingManagerProvider,
      Provider preferenceUtilsProvider) {
    return new CustomOverlayPresenterFactory(appProvider, appDispatchersProvider, customOverlayAssemblerProvider, unityTrackingManagerProvider, preferenceUtilsProvider);
  }

  /**
   * Builds the view model without any provider, so a caller that already holds the five values can
   * skip the factory.
   */
  public static LoginOverlayViewModel newInstance(Application app, AppDispatchers appDispatchers,
      OverlayHtmlBuilder customOverlayAssembler, UnityTrackingManager unityTrackingManager,
      PreferenceUtils preferenceUtils) {
    return new LoginOverlayViewModel(app, appDispatchers, customOverlayAssembler, unityTrackingManager, preferenceUtils);
  }
}
