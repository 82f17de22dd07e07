/*
 * Each get() builds a LeserPhotoAlbumFragmentInjectorFactory from the activity component's
 * application component and its self reference.
 */
package app.injection;

public final class SecondaryServiceProvider implements dagger.internal.Provider {
  public final MainActivityComponent mainActivityComponent;

  public SecondaryServiceProvider(MainActivityComponent mainActivityComponent) {
    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public Object get() {
    // Nothing is cached, so every call returns a new factory object.
    return new LeserPhotoAlbumFragmentInjectorFactory(mainActivityComponent.appComponent,
        mainActivityComponent.self);
  }
}
