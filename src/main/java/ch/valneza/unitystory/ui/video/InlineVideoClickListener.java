/*
 * Click listener that dispatches on caseIndex: 1 clears a SearchView's text, and any other index,
 * 0 included, treats the target as a HiddenSettingsFragment and calls launchTDADebug on its
 * manager, passing the fragment's activity.
 */
package ch.valneza.unitystory.ui.video;

import android.view.View;

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;

import com.google.android.material.search.SearchView;

public final class InlineVideoClickListener implements View.OnClickListener {
    /**
     * Only 1 is matched explicitly; every other value selects the settings-fragment branch.
     */
    public final int caseIndex;
    public final Object target;

    public InlineVideoClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.caseIndex) {
            case 1:
                SearchView searchView = (SearchView) obj;
                // The text is always cleared. Focus and keyboard follow only when the view shows
                // the keyboard by itself.
                searchView.clearText();
                if (searchView.isAutoShowKeyboard()) {
                    searchView.requestFocusAndShowKeyboard();
                    return;
                }
                return;
            default:
                HiddenSettingsFragment hiddenSettingsFragment = (HiddenSettingsFragment) obj;
                hiddenSettingsFragment.getUnityBrivetroManager().launchTDADebug(hiddenSettingsFragment.getActivity());
                return;
        }
    }
}
