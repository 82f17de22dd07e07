/*
 * Zero-argument supplier that, depending on its case index, returns a view-model factory or
 * related object obtained from the wrapped fragment. Nothing is cached: the fragment is asked on
 * each invoke.
 */
package app.adapters;

import androidx.fragment.app.Fragment;

import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment;
import ch.valneZa.i20Min.ui.front.FrontFragment;
import ch.valneZa.i20Min.ui.music.MusicRootTabFragment;
import ch.valneza.unity.leserreporter.ui.description.LeserReporterDescriptionFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
    /**
     * 0 to 2 pick the music tab, front and reporter cases, and any other value reads the rate-app
     * dialog's factory. The wrapped fragment must be of the matching type, or invoke throws
     * ClassCastException.
     */
    public final int caseIndex;
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                return ((MusicRootTabFragment) fragment).getViewModelFactory();
            case 1:
                return FrontFragment.getGamificationViewModelFactory((FrontFragment) fragment);
            case 2:
                return LeserReporterDescriptionFragment.lazyViewModel((LeserReporterDescriptionFragment) fragment);
            default:
                return ((RateAppDialogFragment) fragment).getViewModelFactory();
        }
    }
}
