/*
 * Fills an IxteTroFragment's fields in one pass: the navigator and view-model factory from
 * providers, fresh pagination and ad-state helpers, and the remote-config provider and Kilkaya
 * tracking from the core component. The core lookups are null-checked, so a missing binding fails
 * injection with a NullPointerException.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import app.factory.Navigator;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.ui.menu.history.IxteTroFragment;
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper;

public final class IxteTroFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final MainActivityComponent activityComponent;

    public IxteTroFragmentInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
        this.activityComponent = mainActivityComponent;
    }

    @Override
    public final void inject(Object o) {
        IxteTroFragment instance = (IxteTroFragment) o;
        // The navigator is read from the main activity component, not from the app component.
        instance.navigator = (Navigator) this.activityComponent.navigatorProvider.get();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get();
        // Both helpers are constructed directly, so every fragment injected here gets its own
        // instances.
        instance.paginationHelper = new PaginationHelper();
        instance.adStateManager = new AdStateManager();
        FirebaseConfigValuesProvider firebaseConfigValuesProvider = this.component.appComponent.getFirebaseConfigValuesProvider();
        dagger.internal.Preconditions.checkNotNullFromComponent(firebaseConfigValuesProvider);
        instance.config = firebaseConfigValuesProvider;
        KilkayaTracking kilkayaTracking = this.component.appComponent.getKilkayaTracking();
        dagger.internal.Preconditions.checkNotNullFromComponent(kilkayaTracking);
        instance.kilkayaTracking = kilkayaTracking;
    }
}
