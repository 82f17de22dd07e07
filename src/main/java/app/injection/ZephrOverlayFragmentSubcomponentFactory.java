/*
 * Validates a ZephrOverlayFragment and returns an injector that later runs the fragment's members
 * injector on whatever fragment it is given. The navigator provider belongs to the activity
 * component that created this factory, so the overlay is tied to that activity's navigator.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import app.factory.Navigator;
import ch.valneZa.i20Min.ui.zephr.ZephrOverlayFragment;
import ch.valneZa.i20Min.ui.zephr.ZephrOverlayFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Builds the injector of the Zephr login wall's overlay: the activity's navigator and the view models. */
public final class ZephrOverlayFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;

    public ZephrOverlayFragmentSubcomponentFactory(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // An object of another type throws ClassCastException; null throws NullPointerException.
        Preconditions.checkNotNull((ZephrOverlayFragment) instance);
        MembersInjector<ZephrOverlayFragment> injector = ZephrOverlayFragment_MembersInjector.create(
                (Provider<Navigator>) activityComponent.navigatorProvider,
                (Provider<ViewModelProvider.Factory>) appComponent.viewModelFactoryProvider);
        // Passing another type to the returned injector throws ClassCastException at that call.
        return fragment -> injector.injectMembers((ZephrOverlayFragment) fragment);
    }
}
