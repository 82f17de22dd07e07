package app.injection;

public final class QuaternaryServiceProvider implements r30.k_2 {
  public final MainActivityComponent mainActivityComponent;

  public QuaternaryServiceProvider(MainActivityComponent mainActivityComponent) {
    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public Object get() {
    return new LeserPhotoDetailsFragmentInjectorFactory(mainActivityComponent.appComponent,
        mainActivityComponent.mainActivityComponent);
  }
}
