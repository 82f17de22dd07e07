/*
 * No-argument supplier chosen by kind: kind 0 returns a NavBaseFragment's view model factory, and
 * any other kind builds a two-item array from a dialog fragment's ChoosePhoto and ChooseVideo
 * strings, in that order.
 */
package app.support;

import androidx.fragment.app.Fragment;

import ch.valneZa.i20Min.base.R;
import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentThunk implements Function0 {
    // Selects which kind of fragment this thunk serves.
    public final int kind;
    public final Fragment fragment;

    public FragmentThunk(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                NavBaseFragment.Companion companion = NavBaseFragment.Companion;
                return ((NavBaseFragment) fragment).getViewModelFactory();
            default:
                MailgunDialogFragment mailgunDialogFragment = (MailgunDialogFragment) fragment;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch must run while it is attached; the strings are looked up again on
                // each call.
                return new String[]{mailgunDialogFragment.requireContext().getString(R.string.ChoosePhoto), mailgunDialogFragment.requireContext().getString(R.string.ChooseVideo)};
        }
    }
}
