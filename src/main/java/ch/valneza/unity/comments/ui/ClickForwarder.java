/*
 * Routes a view click to one of two fragment handlers picked by $r8$classId: 0 calls
 * StoryCommentsFragment.onButtonClick, and any other value passes the fragment and view to
 * SettingsBottomSheetDialog.j.
 */
package ch.valneza.unity.comments.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bluebillywig.bbnativeplayersdk.SettingsBottomSheetDialog;

public final class ClickForwarder implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Fragment f$0;

    public /* synthetic */ ClickForwarder(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        Fragment fragment = this.f$0;
        switch (i) {
            case 0:
                StoryCommentsFragment.onButtonClick((StoryCommentsFragment) fragment, view);
                return;
            // For any id but 0, f$0 must be a SettingsBottomSheetDialog or the cast throws
            // ClassCastException.
            default:
                SettingsBottomSheetDialog.j((SettingsBottomSheetDialog) fragment, view);
                return;
        }
    }
}
