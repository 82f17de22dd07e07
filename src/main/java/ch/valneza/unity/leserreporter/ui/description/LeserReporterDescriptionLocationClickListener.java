/*
 * Click listener for two screens, chosen by the int type. Type 0 forwards the click and its view
 * to LeserReporterDescriptionFragment.onPhotoClick. Any other type asks the
 * LocationPermissionFragment's permission handler to grant location permission, passing a callback
 * built around that same fragment.
 */
package ch.valneza.unity.leserreporter.ui.description;

import android.view.View;

import app.ui.BaseFragment;

import ch.valneZa.i20Min.ui.location.LocationPermissionFragment;

import permission.LocationPermissionCallback;

public final class LeserReporterDescriptionLocationClickListener implements View.OnClickListener {

    public final int type;

    public final BaseFragment fragment;


    public LeserReporterDescriptionLocationClickListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.type) {
            case 0:
                LeserReporterDescriptionFragment.onPhotoClick((LeserReporterDescriptionFragment) this.fragment, view);
                return;
            default:
                // The CLASS_INIT read keeps no result and only touches the class before the
                // fragment is cast.
                int classInit = LocationPermissionFragment.CLASS_INIT;
                LocationPermissionFragment locationPermissionFragment = (LocationPermissionFragment) this.fragment;
                locationPermissionFragment.getPermissionHandler().grantLocationPermission(new LocationPermissionCallback(locationPermissionFragment));
                return;
        }
    }
}
