/*
 * Declares, through the module's subcomponents list, a dagger.android subcomponent that
 * member-injects NowTabFragment. Its nested Factory creates one injector for each fragment
 * instance passed in.
 */
package ch.valneZa.i20Min.di;

import ch.valneZa.i20Min.nowPlayer.ui.fragments.NowTabFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = {FragmentBuildersModule_ContributeNowTabFragment.NowTabFragmentSubcomponent.class}
)
public abstract class FragmentBuildersModule_ContributeNowTabFragment {
    @Subcomponent
    public interface NowTabFragmentSubcomponent extends AndroidInjector<NowTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NowTabFragment> { }
    }
}
