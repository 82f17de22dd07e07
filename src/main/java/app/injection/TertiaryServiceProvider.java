package app.injection;

public final class TertiaryServiceProvider implements r30.k_2 {
  public final MainActivityComponent mainActivityComponent;

  public TertiaryServiceProvider(MainActivityComponent mainActivityComponent) {
    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public Object get() {
    return new MusicRootTabFragmentFactory(mainActivityComponent.appComponent,
        mainActivityComponent.mainActivityComponent);
  }
}
