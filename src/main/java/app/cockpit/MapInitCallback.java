/*
 * Listener for the end of map setup. If the full-screen map fragment is still added, it
 * initializes the map view model and then asks for location permission, handing the answer to a
 * MapPermissionListener; cancellation is ignored.
 */
package app.cockpit;

import ch.valneZa.i20Min.ui.menu.cockpit.MapFullScreenFragment;
import maps.MapInitListener;

public final class MapInitCallback implements MapInitListener {
    public final MapFullScreenFragment fragment;

    public MapInitCallback(MapFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        MapFullScreenFragment f = this.fragment;
        if (f.isAdded()) {
            f.initMapViewModel();
            f.getPermissionHandler().grantLocationPermission(new MapPermissionListener(f));
        }
    }

    @Override
    public final void onCancel() {
    }
}
