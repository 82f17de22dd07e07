/*
 * Function0 that returns a view-model factory, taking it from a target chosen by the int type.
 * Type 0 gets it from LeserReporterDescriptionFragment.provideMainViewModelFactory, type 1 from a
 * MainActivity, and any other type from an ExtendedStoryCommentsFragment. The target is cast
 * without checking, so it must match the type or a ClassCastException follows.
 */
package ch.valneza.unity.leserreporter.ui.description;

import ch.valneZa.i20Min.MainActivity;
import ch.valneZa.i20Min.ui.story.ExtendedStoryCommentsFragment;

import kotlin.jvm.functions.Function0;

public final class LeserReporterDescriptionSupplier implements Function0 {

    public final int type;

    public final Object target;


    public LeserReporterDescriptionSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.type) {
            case 0:
                return LeserReporterDescriptionFragment.provideMainViewModelFactory((LeserReporterDescriptionFragment) this.target);
            case 1:
                MainActivity.Companion companion = MainActivity.Companion;
                return ((MainActivity) this.target).getViewModelFactory();
            // Every type other than 0 and 1 lands here.
            default:
                int classInit = ExtendedStoryCommentsFragment.CLASS_INIT;
                return ((ExtendedStoryCommentsFragment) this.target).getViewModelFactory();
        }
    }
}
