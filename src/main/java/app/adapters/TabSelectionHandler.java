/*
 * Reacts to a new tab state by swapping the music root fragment's child for the matching screen.
 * It then asks the hosting activity to refresh its colors and menu.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ch.valneZa.i20Min.MainActivity;
import ch.valneZa.i20Min.R;
import ch.valneZa.i20Min.base.BaseFragment;
import ch.valneZa.i20Min.music.ui.MusicNewFragment;
import ch.valneZa.i20Min.ui.music.MusicRootTabFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabSelectionHandler implements Function1 {
    public final MusicRootTabFragment fragment;

    public TabSelectionHandler(MusicRootTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        TabState tabState = (TabState) value;
        // A null state changes nothing and still returns Unit.
        if (tabState != null) {
            Fragment rootFragment = this.fragment;
            BaseFragment tabFragment;
            // MUSIC_TAB reaches the default branch and gets the music screen.
            switch (tabState.tab) {
                case CUSTOM_TAB:
                    tabFragment = new FrontTabFragment();
                    break;
                case RADIO_TAB:
                    tabFragment = new PagerFragment();
                    break;
                default:
                    tabFragment = new MusicNewFragment();
                    break;
            }
            // replace removes the previous tab fragment from the container, so switching tabs
            // leaves a single child; every tab is added under the same tag.
            rootFragment.getChildFragmentManager().beginTransaction()
                    .replace(R.id.ftfRootContainer, tabFragment, MusicRootTabFragment.class.getName())
                    .commit();
            FragmentActivity activity = rootFragment.getActivity();
            // The activity is skipped when it is null, for example while detached, or not a
            // MainActivity; in both cases no color or menu refresh happens.
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity != null) {
                mainActivity.updateColorsAndMenu();
            }
        }
        return Unit.INSTANCE;
    }
}
