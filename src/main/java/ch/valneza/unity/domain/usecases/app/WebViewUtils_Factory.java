/*
 * Dagger factory for WebViewUtils, which depends on five collaborators: the domain config, an
 * Android Context, the user session info, the multilingual header provider and the tenant web view
 * header provider. The constructor stores one provider for each. get() resolves all five and hands
 * them to newInstance, which calls the WebViewUtils constructor. The create overloads build the
 * factory from javax.inject or Dagger providers, and newInstance serves callers that already hold
 * the values.
 */
package ch.valneza.unity.domain.usecases.app;

import android.content.Context;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WebViewUtils_Factory implements Factory<WebViewUtils> {
  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

  private final Provider<MultilingualHeaderProvider> multilingualHeaderProvider;

  /**
   * Supplies the tenant-specific headers; the field name is used as it stands and must match the
   * constructor parameter.
   */
  private final Provider<TenantWebViewHeadersProvider> tenantHeadersProvidesProvider;

  public WebViewUtils_Factory(Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<Context> contextProvider, Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<MultilingualHeaderProvider> multilingualHeaderProvider,
      Provider<TenantWebViewHeadersProvider> tenantHeadersProvidesProvider) {
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.contextProvider = contextProvider;
    this.userSessionInfoProvider = userSessionInfoProvider;
    this.multilingualHeaderProvider = multilingualHeaderProvider;
    this.tenantHeadersProvidesProvider = tenantHeadersProvidesProvider;
  }

  @Override
  public WebViewUtils get() {
    // All five providers are queried on every call, in constructor order, so each get() can
    // observe fresh values and always builds a new WebViewUtils.
    return newInstance(unityDomainConfigProvider.get(), contextProvider.get(), userSessionInfoProvider.get(), multilingualHeaderProvider.get(), tenantHeadersProvidesProvider.get());
  }

  public static WebViewUtils_Factory create(
      javax.inject.Provider<UnityDomainConfig> unityDomainConfigProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UnityUserSessionInfo> userSessionInfoProvider,
      javax.inject.Provider<MultilingualHeaderProvider> multilingualHeaderProvider,
      javax.inject.Provider<TenantWebViewHeadersProvider> tenantHeadersProvidesProvider) {
    // Each of the five javax.inject providers is adapted on its own; the order must stay aligned
    // with the constructor parameters.
    return new WebViewUtils_Factory(Providers.asDaggerProvider(unityDomainConfigProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userSessionInfoProvider), Providers.asDaggerProvider(multilingualHeaderProvider), Providers.asDaggerProvider(tenantHeadersProvidesProvider));
  }

  public static WebViewUtils_Factory create(
      Provider<UnityDomainConfig> unityDomainConfigProvider, Provider<Context> contextProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<MultilingualHeaderProvider> multilingualHeaderProvider,
      Provider<TenantWebViewHeadersProvider> tenantHeadersProvidesProvider) {
    // Dagger providers are stored as given, with no wrapping.
    return new WebViewUtils_Factory(unityDomainConfigProvider, contextProvider, userSessionInfoProvider, multilingualHeaderProvider, tenantHeadersProvidesProvider);
  }

  public static WebViewUtils newInstance(UnityDomainConfig unityDomainConfig, Context context,
      UnityUserSessionInfo userSessionInfo, MultilingualHeaderProvider multilingualHeaderProvider,
      TenantWebViewHeadersProvider tenantHeadersProvides) {
    // Argument order follows the WebViewUtils constructor: config, context, session info, language
    // headers, then tenant headers.
    return new WebViewUtils(unityDomainConfig, context, userSessionInfo, multilingualHeaderProvider, tenantHeadersProvides);
  }
}
