/*
 * Validates the seed as a non-null personal-information fragment, then returns a new injector
 * holding the same two components. The seed is not handed to the injector, which receives its
 * target later through inject.
 */
package app.injection;

import ch.valneza.unity.leserreporter.ui.information.LeserReporterPersonalInformationFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class PersonalInformationInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;

    public PersonalInformationInjectorFactory(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        Preconditions.checkNotNull((LeserReporterPersonalInformationFragment) seedInstance);
        return new PersonalInformationInjector(appComponent, activityComponent);
    }
}
