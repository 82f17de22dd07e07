/*
 * Declares a dagger.android subcomponent that performs member injection into
 * ANowFullPlayerFragment. Its nested Factory is what the Android injector calls to build a
 * separate injector for each fragment instance it receives.
 */
package ch.valneZa.i20Min.di;

import ch.valneZa.i20Min.nowPlayer.ui.fragments.ANowFullPlayerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = {FragmentBuildersModule_ContributeANowFullPlayerFragment.ANowFullPlayerFragmentSubcomponent.class}
)
public abstract class FragmentBuildersModule_ContributeANowFullPlayerFragment {
    @Subcomponent
    public interface ANowFullPlayerFragmentSubcomponent extends AndroidInjector<ANowFullPlayerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ANowFullPlayerFragment> { }
    }
}
