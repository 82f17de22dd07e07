/*
 * Each get returns a new MusicServiceInjectorFactoryImpl built from the app component's self
 * field; no instance is kept between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class MusicServiceInjectorFactoryImplProvider implements Provider<MusicServiceInjectorFactoryImpl> {
  public final AppComponent component;

  public MusicServiceInjectorFactoryImplProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public MusicServiceInjectorFactoryImpl get() {
    return new MusicServiceInjectorFactoryImpl(component.self);
  }
}
