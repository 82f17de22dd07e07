package app.injection;

public final class SecondaryServiceProvider implements r30.k_2 {
  public final MainActivityComponent mainActivityComponent;

  public SecondaryServiceProvider(MainActivityComponent mainActivityComponent) {
    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public Object get() {
    return new LeserPhotoAlbumFragmentInjectorFactory(mainActivityComponent.appComponent,
        mainActivityComponent.mainActivityComponent);
  }
}
