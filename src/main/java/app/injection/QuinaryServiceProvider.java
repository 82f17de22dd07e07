/*
 * Each get() builds a LeserReporterElvoNorSubcomponentFactory from the activity component's
 * application component and self reference.
 */
package app.injection;

public final class QuinaryServiceProvider implements dagger.internal.Provider {
  public final MainActivityComponent mainActivityComponent;

  public QuinaryServiceProvider(MainActivityComponent mainActivityComponent) {
    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public Object get() {
    // Nothing is cached, so every call returns a new factory object.
    return new LeserReporterElvoNorSubcomponentFactory(mainActivityComponent.appComponent,
        mainActivityComponent.self);
  }
}
