/*
 * Lists a dagger.android subcomponent in the module's subcomponents entry so that
 * ShareNowPlayerDialogFragment can be member-injected. The nested Factory builds a separate
 * injector for each dialog fragment instance it is given.
 */
package ch.valneZa.i20Min.di;

import ch.valneZa.i20Min.ui.share.ShareNowPlayerDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = {FragmentBuildersModule_ContributeShareAFragment.ShareNowPlayerDialogFragmentSubcomponent.class}
)
public abstract class FragmentBuildersModule_ContributeShareAFragment {
    @Subcomponent
    public interface ShareNowPlayerDialogFragmentSubcomponent extends AndroidInjector<ShareNowPlayerDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShareNowPlayerDialogFragment> { }
    }
}
