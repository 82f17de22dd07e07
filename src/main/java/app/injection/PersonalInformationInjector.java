/*
 * Sets up a reporter personal-information fragment through its generated members injector. It gets
 * the app component's view model factory and the activity component's navigator and permission
 * handler.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.leserreporter.ui.information.LeserReporterPersonalInformationFragment;
import ch.valneza.unity.leserreporter.ui.information.LeserReporterPersonalInformationFragment_MembersInjector;
import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator;
import ch.valneza.unity.leserreporter.ui.permission.LeserReporterPermissionHandler;

public final class PersonalInformationInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;

    public PersonalInformationInjector(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void inject(Object target) {
        // The cast fails with ClassCastException for other targets, before any setter runs.
        LeserReporterPersonalInformationFragment instance = (LeserReporterPersonalInformationFragment) target;
        LeserReporterPersonalInformationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
        // The navigator and the permission handler belong to the activity component, so they are
        // read from it rather than from the app component.
        LeserReporterPersonalInformationFragment_MembersInjector.injectNavigator(instance, (LeserReporterNavigator) activityComponent.navigatorProvider.get());
        LeserReporterPersonalInformationFragment_MembersInjector.injectPermissionHandler(instance, (LeserReporterPermissionHandler) activityComponent.permissionHandlerProvider.get());
    }
}
