/*
 * Creates a ZephrOverlayViewModel from five providers: the Application, dispatchers, the
 * assembler, the tracking manager and preference utilities. get() resolves every provider at each
 * call and passes the values in constructor order to newInstance, which calls the constructor.
 * create wraps the providers in a factory, and newInstance serves callers that already hold the
 * five dependencies.
 */
package ch.valneZa.i20Min.ui.zephr;

import android.app.Application;

import ch.valneZa.i20Min.base.domain.zephr.builder.ZephrAssembler;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZephrOverlayViewModel_Factory implements Factory<ZephrOverlayViewModel> {
  public final Provider<Application> appProvider;

  public final Provider<AppDispatchers> appDispatchersProvider;

  public final Provider<ZephrAssembler> zphrAssemblerProvider;

  public final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ZephrOverlayViewModel_Factory(Provider<Application> appProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ZephrAssembler> zphrAssemblerProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.appProvider = appProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.zphrAssemblerProvider = zphrAssemblerProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public ZephrOverlayViewModel get() {
    // Each call builds a new view model and asks every provider again. Shared instances come only
    // from providers that are themselves scoped.
    return newInstance(appProvider.get(), appDispatchersProvider.get(), zphrAssemblerProvider.get(), unityTrackingManagerProvider.get(), preferenceUtilsProvider.get());
  }

  public static ZephrOverlayViewModel_Factory create(Provider<Application> appProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ZephrAssembler> zphrAssemblerProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ZephrOverlayViewModel_Factory(appProvider, appDispatchersProvider, zphrAssemblerProvider, unityTrackingManagerProvider, preferenceUtilsProvider);
  }

  public static ZephrOverlayViewModel newInstance(Application app,
      AppDispatchers appDispatchers, ZephrAssembler zphrAssembler,
      UnityTrackingManager unityTrackingManager, PreferenceUtils preferenceUtils) {
    // Argument order must match the view model constructor exactly. Adding a dependency means
    // adding a provider field, constructor and create parameters, and a value here.
    return new ZephrOverlayViewModel(app, appDispatchers, zphrAssembler, unityTrackingManager, preferenceUtils);
  }
}
