package app.overlay6;

import android.app.Application;

import app.overlay4.OverlayHtmlBuilder;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import r30.e_2;
import r30.k_2;
import r30.m_2;

/**
 * The product is a LoginOverlayViewModel, and customOverlayAssemblerProvider must supply an
 * OverlayHtmlBuilder.
 */
public final class CustomOverlayPresenterFactory implements e_2 {
  public final k_2 appProvider;
  public final k_2 appDispatchersProvider;
  public final k_2 customOverlayAssemblerProvider;
  public final k_2 unityTrackingManagerProvider;
  public final k_2 preferenceUtilsProvider;

  public CustomOverlayPresenterFactory(k_2 appProvider,
      k_2 appDispatchersProvider,
      k_2 customOverlayAssemblerProvider,
      k_2 unityTrackingManagerProvider,
      k_2 preferenceUtilsProvider) {
    this.appProvider = appProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.customOverlayAssemblerProvider = customOverlayAssemblerProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public LoginOverlayViewModel get() {
    // Every get() builds a new view model. Each provider's result is cast, so a binding of the
    // wrong type throws ClassCastException here rather than at injection setup.
    return newInstance((Application) appProvider.get(), (AppDispatchers) appDispatchersProvider.get(), (OverlayHtmlBuilder) customOverlayAssemblerProvider.get(), (UnityTrackingManager) unityTrackingManagerProvider.get(), (PreferenceUtils) preferenceUtilsProvider.get());
  }

  public static CustomOverlayPresenterFactory create(
      d70.a_2 appProvider,
      d70.a_2 appDispatchersProvider,
      d70.a_2 customOverlayAssemblerProvider,
      d70.a_2 unityTrackingManagerProvider,
      d70.a_2 preferenceUtilsProvider) {
    // Each d70.a_2 is wrapped with m_2.asDaggerProvider, keeping the constructor's argument order.
    return new CustomOverlayPresenterFactory(m_2.asDaggerProvider(appProvider), m_2.asDaggerProvider(appDispatchersProvider), m_2.asDaggerProvider(customOverlayAssemblerProvider), m_2.asDaggerProvider(unityTrackingManagerProvider), m_2.asDaggerProvider(preferenceUtilsProvider));
  }

  public static CustomOverlayPresenterFactory create(k_2 appProvider,
      k_2 appDispatchersProvider,
      k_2 customOverlayAssemblerProvider,
      k_2 unityTrackingManagerProvider,
      k_2 preferenceUtilsProvider) {
    return new CustomOverlayPresenterFactory(appProvider, appDispatchersProvider, customOverlayAssemblerProvider, unityTrackingManagerProvider, preferenceUtilsProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies. The order must match the
   * LoginOverlayViewModel constructor.
   */
  public static LoginOverlayViewModel newInstance(Application app, AppDispatchers appDispatchers,
      OverlayHtmlBuilder customOverlayAssembler, UnityTrackingManager unityTrackingManager,
      PreferenceUtils preferenceUtils) {
    return new LoginOverlayViewModel(app, appDispatchers, customOverlayAssembler, unityTrackingManager, preferenceUtils);
  }
}
