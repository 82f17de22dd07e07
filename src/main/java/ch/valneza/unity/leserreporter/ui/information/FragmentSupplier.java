/*
 * Lazily supplies a view-model factory for one of two fragments. Case 0 asks the
 * personal-information fragment to build one; any other case reads the factory a
 * StoryDetailsFragment already exposes.
 */
package ch.valneza.unity.leserreporter.ui.information;

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment;

import kotlin.jvm.functions.Function0;

import app.ui.BaseFragment;

// Shared lambda class: caseId selects which lambda body runs.
public final class FragmentSupplier implements Function0 {
    public final int caseId;
    public final BaseFragment target;

    public FragmentSupplier(BaseFragment baseFragment, int i) {
        this.caseId = i;
        this.target = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // target is typed only as BaseFragment, so the cast in each case decides which concrete
        // fragment is required, and a mismatch throws ClassCastException.
        BaseFragment baseFragment = this.target;
        switch (this.caseId) {
            case 0:
                return LeserReporterPersonalInformationFragment.createViewModelFactory((LeserReporterPersonalInformationFragment) baseFragment);
            default:
                StoryDetailsFragment.StoryDetailsCompanion storyDetailsCompanion = StoryDetailsFragment.Companion;
                // Unlike case 0, this reads the existing factory through the getter rather than
                // creating a new one.
                return ((StoryDetailsFragment) baseFragment).getViewModelFactory();
        }
    }
}
