/*
 * Supplies a ViewModelProvider.Factory on demand by reading it from the wrapped fragment each time
 * invoke runs; the flag decides which fragment type the fragment is cast to.
 */
package app.cockpit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.quiz.ui.fragment.AlreadyPlayedFragment;
import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentViewModelFactoryProvider
    implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    // 0 reads the factory of a CockpitFragment, any other value that of an AlreadyPlayedFragment
    public final int ZERO_FLAG;

    public FragmentViewModelFactoryProvider(Fragment fragment, int zeroFlag) {
        this.ZERO_FLAG = zeroFlag;
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        switch(this.ZERO_FLAG) {
            // For example, new FragmentViewModelFactoryProvider(cockpitFragment, 0) returns
            // cockpitFragment.getViewModelFactory(); passing a fragment that does not match the
            // flag fails the cast.
            case 0:
                return ((CockpitFragment)this.fragment).getViewModelFactory();
            default:
                return ((AlreadyPlayedFragment)this.fragment).getViewModelFactory();
        }
    }
}
