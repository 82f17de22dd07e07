/*
 * Sets four dependencies on a reporter fragment through its generated members injector. These are
 * an upload helper assembled here from file utilities, the application and a string provider; the
 * shared view model factory; the activity's navigator; and a lazily resolved page view tracker.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import component.DaggerAppComponent;
import ch.valneza.unity.leserreporter.misc.utils.FileProviderUtils;
import ch.valneza.unity.leserreporter.misc.utils.FileUtils;
import ch.valneza.unity.leserreporter.ui.LeserReporterFragment;
import ch.valneza.unity.leserreporter.ui.LeserReporterFragment_MembersInjector;
import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator;
import ch.valneza.unity.leserreporter.utils.UploadItemsHelper;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class LeserReporterFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;

    public LeserReporterFragmentInjector(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void inject(Object target) {
        // Other target types fail with ClassCastException before any setter runs.
        LeserReporterFragment instance = (LeserReporterFragment) target;
        DaggerAppComponent baseComponent = appComponent.appComponent;
        // The helper and its file provider utility are built anew for every injection. The
        // application and the string provider come from the base component and throw
        // NullPointerException if null.
        LeserReporterFragment_MembersInjector.injectUploadItemsHelper(instance, new UploadItemsHelper((FileUtils) appComponent.fileUtilsProvider.get(), new FileProviderUtils(Preconditions.checkNotNullFromComponent(BaseUnityModule_ProvideApplicationFactory.provideApplication(baseComponent.baseUnityModule))), Preconditions.checkNotNullFromComponent(baseComponent.provideStringProvider())));
        LeserReporterFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
        LeserReporterFragment_MembersInjector.injectNavigator(instance, (LeserReporterNavigator) activityComponent.navigatorProvider.get());
        // The tracker provider is called only on the first get of the lazy wrapper, and that
        // result is then kept.
        LeserReporterFragment_MembersInjector.injectPageViewTracker(instance, DoubleCheck.lazy(appComponent.pageViewTrackerProvider));
    }
}
