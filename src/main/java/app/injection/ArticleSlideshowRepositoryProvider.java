/*
 * Exposes the app component's slideshow repository through an untyped Provider, typed only as
 * Object.
 */
package app.injection;

import component.DaggerAppComponent;
import dagger.internal.Provider;

public final class ArticleSlideshowRepositoryProvider implements Provider<Object> {
  public final DaggerAppComponent appComponent;

  public ArticleSlideshowRepositoryProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    // Calls provideArticleSlideshowRepository on every get; unlike the typed providers here, the
    // result passes through with no null check.
    return appComponent.provideArticleSlideshowRepository();
  }
}
