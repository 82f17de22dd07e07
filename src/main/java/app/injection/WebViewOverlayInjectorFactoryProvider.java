/*
 * Creates a new WebViewOverlayInjectorFactoryImpl on every get() call, built from the activity
 * component's appComponent and self fields; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class WebViewOverlayInjectorFactoryProvider implements Provider {
  public final MainActivityComponent dependencies;

  public WebViewOverlayInjectorFactoryProvider(MainActivityComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object get() {
    return new WebViewOverlayInjectorFactoryImpl(
        dependencies.appComponent, dependencies.self);
  }
}
