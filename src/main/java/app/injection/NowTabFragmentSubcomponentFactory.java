/*
 * Creates, for a non-null NowTabFragment, a subcomponent that runs the fragment's members
 * injector. The Now navigator comes from the activity component, so the fragment gets its own
 * activity's navigator. Firebase config values, preference utils and network utils come from the
 * app component.
 */
package app.injection;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneZa.i20Min.di.FragmentBuildersModule_ContributeNowTabFragment;
import ch.valneZa.i20Min.nowPlayer.ui.fragments.NowTabFragment;
import ch.valneZa.i20Min.nowPlayer.ui.fragments.NowTabFragment_MembersInjector;
import ch.valneZa.i20Min.nowPlayer.ui.navigation.NowPlayerAppNavigator;
import ch.valneza.unity.ui.connectivity.NetworkUtils;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the injector of the Now tab, which opens the full-screen player through the activity's
 * Now navigator.
 */
public final class NowTabFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeNowTabFragment.NowTabFragmentSubcomponent.Factory {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;

    public NowTabFragmentSubcomponentFactory(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentBuildersModule_ContributeNowTabFragment.NowTabFragmentSubcomponent create(NowTabFragment instance) {
        // Null is rejected here with a NullPointerException. The instance is not used otherwise,
        // because injection happens only when the returned subcomponent is called.
        Preconditions.checkNotNull(instance);
        // These casts are unchecked under erasure, so a provider handing out the wrong type fails
        // only when injectMembers assigns its value.
        MembersInjector<NowTabFragment> injector = NowTabFragment_MembersInjector.create(
                (Provider<NowPlayerAppNavigator>) activityComponent.nowPlayerAppNavigatorProvider,
                (Provider<FirebaseConfigValuesProvider>) appComponent.firebaseConfigProvider,
                (Provider<PreferenceUtils>) appComponent.preferenceUtilsProvider,
                (Provider<NetworkUtils>) appComponent.networkUtilsFactory);
        // The subcomponent's single method is bound to injectMembers, so it injects whichever
        // fragment it is given later.
        return injector::injectMembers;
    }
}
