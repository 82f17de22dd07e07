/*
 * Each get() builds a MusicRootTabFragmentFactory from the activity component's application
 * component and its self reference.
 */
package app.injection;

public final class TertiaryServiceProvider implements dagger.internal.Provider {
  public final MainActivityComponent mainActivityComponent;

  public TertiaryServiceProvider(MainActivityComponent mainActivityComponent) {
    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public Object get() {
    // Nothing is cached, so every call returns a new factory object.
    return new MusicRootTabFragmentFactory(mainActivityComponent.appComponent,
        mainActivityComponent.self);
  }
}
