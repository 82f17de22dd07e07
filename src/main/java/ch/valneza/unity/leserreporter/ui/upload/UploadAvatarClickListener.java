/*
 * Routes a click by id: 0 passes it to LeserReporterUploadFragment.onSecondaryClick, and any other
 * id toggles the avatar list of an AvatarChooserFragment.
 */
package ch.valneza.unity.leserreporter.ui.upload;

import android.view.View;

import androidx.fragment.app.Fragment;

import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment;

public final class UploadAvatarClickListener implements View.OnClickListener {

    public final Fragment fragment;
    public final int id;

    public UploadAvatarClickListener(Fragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The id must match the type of the fragment that was passed in, or the cast throws
        // ClassCastException when the view is clicked.
        switch (this.id) {
            case 0:
                LeserReporterUploadFragment.onSecondaryClick((LeserReporterUploadFragment) this.fragment, v);
                break;
            default:
                ((AvatarChooserFragment) this.fragment).toggleAvatarList();
                break;
        }
    }
}
