/*
 * Routes a click by id: 0 passes the view to LeserReporterUploadFragment.onPrimaryClick, 1 passes
 * it to m_2.a, and any other id dismisses an AvatarChooserFragment.
 */
package ch.valneza.unity.leserreporter.ui.upload;

import android.view.View;

import androidx.fragment.app.Fragment;

import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment;

import com.onetrust.otpublishers.headless.UI.fragment.m_2;

public final class UploadDispatchClickListener implements View.OnClickListener {

    public final Fragment fragment;
    public final int id;

    public UploadDispatchClickListener(Fragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Each case casts the stored fragment to the type that case needs, so pairing an id with
        // the wrong fragment throws ClassCastException on the click.
        switch (this.id) {
            case 0:
                LeserReporterUploadFragment.onPrimaryClick((LeserReporterUploadFragment) this.fragment, v);
                break;
            case 1:
                m_2.a((m_2) this.fragment, v);
                break;
            default:
                AvatarChooserFragment.Companion companion = AvatarChooserFragment.Companion;
                ((AvatarChooserFragment) this.fragment).dismiss();
                break;
        }
    }
}
