/*
 * Injects a LeserReporterUploadFragment through its generated members injector: first the
 * view-model factory, then an UploadItemsHelper assembled here, and last the navigator from the
 * main activity component. The helper combines the app component's FileUtils, a FileProviderUtils
 * wrapping the Application taken from the core component's base module, and the core string
 * provider, each core value null-checked before use.
 */
package app.injection;

import dagger.android.AndroidInjector;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.leserreporter.misc.utils.FileProviderUtils;
import ch.valneza.unity.leserreporter.misc.utils.FileUtils;
import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator;
import ch.valneza.unity.leserreporter.ui.upload.LeserReporterUploadFragment;
import ch.valneza.unity.leserreporter.ui.upload.LeserReporterUploadFragment_MembersInjector;
import ch.valneza.unity.leserreporter.utils.UploadItemsHelper;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideApplicationFactory;

public final class LeserReporterUploadFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final MainActivityComponent activityComponent;

    public LeserReporterUploadFragmentInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
        this.activityComponent = mainActivityComponent;
    }

    @Override
    public final void inject(Object o) {
        LeserReporterUploadFragment instance = (LeserReporterUploadFragment) o;
        LeserReporterUploadFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
        FileUtils fileUtils = (FileUtils) this.component.fileUtilsProvider.get();
        // The Application comes straight from the module's static factory method, not from a
        // provider, and is null-checked before being wrapped in a new FileProviderUtils.
        Application provideApplication = BaseUnityModule_ProvideApplicationFactory.provideApplication(this.component.appComponent.baseUnityModule);
        dagger.internal.Preconditions.checkNotNullFromComponent(provideApplication);
        FileProviderUtils fileProviderUtils = new FileProviderUtils(provideApplication);
        StringProvider provideStringProvider = this.component.appComponent.provideStringProvider();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideStringProvider);
        LeserReporterUploadFragment_MembersInjector.injectUploadItemsHelper(instance, new UploadItemsHelper(fileUtils, fileProviderUtils, provideStringProvider));
        // This is the same navigator provider other fragments read as a Navigator; the cast
        // requires the object it returns to be a LeserReporterNavigator, otherwise injection ends
        // with ClassCastException.
        LeserReporterUploadFragment_MembersInjector.injectNavigator(instance, (LeserReporterNavigator) this.activityComponent.navigatorProvider.get());
    }
}
