package app.injection;

public final class QuinaryServiceProvider implements r30.k_2 {
  public final MainActivityComponent mainActivityComponent;

  public QuinaryServiceProvider(MainActivityComponent mainActivityComponent) {
    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public Object get() {
    return new LeserReporterElvoNorSubcomponentFactory(mainActivityComponent.appComponent,
        mainActivityComponent.mainActivityComponent);
  }
}
