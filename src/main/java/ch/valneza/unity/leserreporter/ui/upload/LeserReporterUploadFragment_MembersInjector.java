/*
 * Sets three fields of a LeserReporterUploadFragment, the view-model factory, the upload helper
 * and the navigator, each taken from its own provider. injectMembers asks every provider for a
 * value at the moment it is called and assigns the values in a fixed order through static setters,
 * which can also be called on their own with values that are already built. The two create
 * overloads take either Dagger or javax.inject providers and build the same injector.
 */
package ch.valneza.unity.leserreporter.ui.upload;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.leserreporter.ui.navigation.LeserReporterNavigator;
import ch.valneza.unity.leserreporter.utils.UploadItemsHelper;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LeserReporterUploadFragment_MembersInjector implements MembersInjector<LeserReporterUploadFragment> {
    private final Provider<LeserReporterNavigator> navigatorProvider;
    private final Provider<UploadItemsHelper> uploadItemsHelperProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The parameter order is factory, helper, navigator; both create overloads pass their
     * providers in this same order.
     */
    public LeserReporterUploadFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UploadItemsHelper> uploadItemsHelperProvider, Provider<LeserReporterNavigator> navigatorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.uploadItemsHelperProvider = uploadItemsHelperProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<LeserReporterUploadFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UploadItemsHelper> uploadItemsHelperProvider, Provider<LeserReporterNavigator> navigatorProvider) {
        return new LeserReporterUploadFragment_MembersInjector(viewModelFactoryProvider, uploadItemsHelperProvider, navigatorProvider);
    }

    /**
     * Adapts each javax.inject.Provider with Providers.asDaggerProvider, so both create overloads build
     * the same kind of injector.
     */
    public static MembersInjector<LeserReporterUploadFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<UploadItemsHelper> uploadItemsHelperProvider, javax.inject.Provider<LeserReporterNavigator> navigatorProvider) {
        return new LeserReporterUploadFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(uploadItemsHelperProvider), Providers.asDaggerProvider(navigatorProvider));
    }

    public static void injectNavigator(LeserReporterUploadFragment leserReporterUploadFragment, LeserReporterNavigator leserReporterNavigator) {
        // Writes the field directly, so the fragment field must be visible to this package and
        // must not be final.
        leserReporterUploadFragment.navigator = leserReporterNavigator;
    }

    public static void injectUploadItemsHelper(LeserReporterUploadFragment leserReporterUploadFragment, UploadItemsHelper uploadItemsHelper) {
        leserReporterUploadFragment.uploadItemsHelper = uploadItemsHelper;
    }

    public static void injectViewModelFactory(LeserReporterUploadFragment leserReporterUploadFragment, ViewModelProvider.Factory factory) {
        leserReporterUploadFragment.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(LeserReporterUploadFragment leserReporterUploadFragment) {
        // Each provider's get runs on every injection, so the providers' own scoping decides
        // whether separate fragments receive the same objects.
        injectViewModelFactory(leserReporterUploadFragment, this.viewModelFactoryProvider.get());
        injectUploadItemsHelper(leserReporterUploadFragment, this.uploadItemsHelperProvider.get());
        injectNavigator(leserReporterUploadFragment, this.navigatorProvider.get());
    }
}
