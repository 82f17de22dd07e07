/*
 * Fills a MusicNewFragment through its generated MembersInjector, using only app-component
 * bindings. The view-model factory and tracking manager are resolved immediately, while
 * preferences and the page-view tracker are wrapped in Lazy.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.music.ui.MusicNewFragment;
import ch.valneZa.i20Min.music.ui.MusicNewFragment_MembersInjector;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class MusicNewFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public MusicNewFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object o) {
    MusicNewFragment instance = (MusicNewFragment) o;
    MusicNewFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
    UnityTrackingManager manager = appComponent.appComponent.provideUnityTrackingManager();
    // Throws NullPointerException if the generated component returned null, so injection stops
    // with the view-model factory already set but the tracking manager unset.
    Preconditions.checkNotNullFromComponent(manager);
    MusicNewFragment_MembersInjector.injectTrackingManager(instance, manager);
    // Preference utils are obtained on first access through the Lazy and then reused for this
    // fragment.
    MusicNewFragment_MembersInjector.injectPreferences(instance, DoubleCheck.lazy(appComponent.preferenceUtilsProvider));
    MusicNewFragment_MembersInjector.injectPageViewTracker(instance, DoubleCheck.lazy(appComponent.pageViewTrackerProvider));
  }
}
