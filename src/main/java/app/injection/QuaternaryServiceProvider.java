/*
 * Each get() builds a LeserPhotoDetailsFragmentInjectorFactory from the activity component's
 * application component and its self reference.
 */
package app.injection;

public final class QuaternaryServiceProvider implements dagger.internal.Provider {
  public final MainActivityComponent mainActivityComponent;

  public QuaternaryServiceProvider(MainActivityComponent mainActivityComponent) {
    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public Object get() {
    // Nothing is cached, so every call returns a new factory object.
    return new LeserPhotoDetailsFragmentInjectorFactory(mainActivityComponent.appComponent,
        mainActivityComponent.self);
  }
}
