package app.injection;

import dagger.android.AndroidInjector;

import ch.valneza.unity.leserreporter.ui.elvoNor.LeserReporterElvoNorFragment;
import ch.valneza.unity.leserreporter.ui.elvoNor.LeserReporterElvoNorFragment_MembersInjector;

public final class LeserReporterElvoNorInjector implements AndroidInjector {
  public final AppComponent componentImpl;

  public final MainActivityComponent activityComponent;

  public LeserReporterElvoNorInjector(AppComponent componentImpl,
      MainActivityComponent activityComponent) {
    this.componentImpl = componentImpl;
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object instance) {
    // The cast throws ClassCastException for anything but a LeserReporterElvoNorFragment.
    injectLeserReporterElvoNorFragment((LeserReporterElvoNorFragment) instance);
  }

  private LeserReporterElvoNorFragment injectLeserReporterElvoNorFragment(
      LeserReporterElvoNorFragment instance) {
    // Fields are set through LeserReporterElvoNorFragment_MembersInjector instead of by
    // direct assignment. The view-model factory is set before the navigator, and each provider is
    // read once per injection.
    LeserReporterElvoNorFragment_MembersInjector.injectViewModelFactory(instance, (androidx.lifecycle.ViewModelProvider.Factory) componentImpl.viewModelFactoryProvider.get());
    LeserReporterElvoNorFragment_MembersInjector.injectNavigator(instance, (ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator) activityComponent.navigatorProvider.get());
    return instance;
  }
}
