/*
 * Function1 shared by two fragments and chosen by the int type. Type 0 treats its argument as a
 * String and hands it to LeserReporterDescriptionFragment.updateDescriptionText, returning that
 * method's result. Any other type treats the argument as an ApiResponse and reloads the login wall
 * of an ExtendedStoryCommentsFragment, returning Unit.
 */
package ch.valneza.unity.leserreporter.ui.description;

import androidx.fragment.app.Fragment;

import api.ApiResponse;

import ch.valneZa.i20Min.ui.story.ExtendedStoryCommentsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LeserReporterDescriptionCallback implements Function1 {

    public final int type;

    public final Fragment fragment;


    public LeserReporterDescriptionCallback(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch(this.type) {
            case 0:
                return LeserReporterDescriptionFragment.updateDescriptionText((LeserReporterDescriptionFragment) this.fragment, (String) obj);
            // The ApiResponse cast does not use the response; a non-ApiResponse argument still
            // throws ClassCastException before the reload runs.
            default:
                ApiResponse apiResponse = (ApiResponse) obj;
                int classInit = ExtendedStoryCommentsFragment.CLASS_INIT;
                ExtendedStoryCommentsFragment extendedStoryCommentsFragment = (ExtendedStoryCommentsFragment) this.fragment;
                extendedStoryCommentsFragment.getCustomLoginWall().reloadData();
                return Unit.INSTANCE;
        }
    }
}
