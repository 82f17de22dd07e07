/*
 * Reacts to the outcome of a location permission request for the full-screen map fragment. A grant
 * is passed on to the fragment, a permanent refusal shows a short toast explaining the permission,
 * and a plain denial uses the interface's default handling.
 */
package app.cockpit;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ch.valneZa.i20Min.base.R;
import ch.valneZa.i20Min.ui.menu.cockpit.MapFullScreenFragment;
import ch.valneza.unity.leserreporter.ui.permission.LeserReporterPermissionListener;

import app.icons.MapHelper;

public final class MapPermissionListener implements LeserReporterPermissionListener {
    public final MapFullScreenFragment fragment;

    public MapPermissionListener(MapFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void denyPermission() {
        // Delegates to the default method body that the Kotlin interface provides.
        LeserReporterPermissionListener.DefaultImpls.denyPermission(this);
    }

    @Override
    public final void neverAskPermission() {
        Fragment f = this.fragment;
        // The toast is shown only when MapHelper accepts the fragment as a valid context.
        if (MapHelper.isValidContext(f)) {
            Context ctx = f.getContext();
            Toast.makeText(ctx, f.getString(R.string.LocationPermissionDescription), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void permissionGranted() {
        this.fragment.grantLocationPermission();
    }
}
