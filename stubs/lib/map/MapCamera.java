// Stand-in for the map SDK's map controller (map.MapCamera); the SDK is not served. It keeps the
// camera position and the listeners, moves the camera when asked and reports the visible region
// from the position and zoom; it renders nothing.
package map;

import ch.valneza.map.model.MswLatLng;
import mapapi.CameraListener;
import mapapi.MapInteractionListener;
import maps.MapInitListener;

public final class MapCamera {
    public static final int REASON_API_ANIMATION = 3;

    /** Where the camera looks and how far it is zoomed in. */
    public static final class CameraPosition {
        public final MswLatLng target;
        public final float zoom;

        public CameraPosition(MswLatLng target, float zoom) {
            this.target = target;
            this.zoom = zoom;
        }
    }

    /** Receives taps on the map. */
    public interface OnMapClickListener {
        void onMapClick(MswLatLng point);
    }

    private CameraPosition cameraPosition = new CameraPosition(new MswLatLng(0, 0), 0f);
    private CameraListener idleListener;
    private MapInteractionListener moveStartedListener;
    private OnMapClickListener clickListener;
    private boolean myLocationEnabled;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraIdleListener(CameraListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveStartedListener(MapInteractionListener listener) {
        moveStartedListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Moves the camera at once and reports the move as started, finished and idle. */
    public void animateCamera(MswLatLng target, float zoom, MapInitListener callback) {
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(REASON_API_ANIMATION);
        }
        cameraPosition = new CameraPosition(target, zoom);
        if (callback != null) {
            callback.onFinish();
        }
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    /** North-east corner of the visible region, for a square view of 256 px per tile at this zoom. */
    public MswLatLng getNorthEast() {
        double half = halfSpan();
        return new MswLatLng(Math.min(85.0, cameraPosition.target.latitude + half / 2),
                Math.min(180.0, cameraPosition.target.longitude + half));
    }

    /** South-west corner of the visible region. */
    public MswLatLng getSouthWest() {
        double half = halfSpan();
        return new MswLatLng(Math.max(-85.0, cameraPosition.target.latitude - half / 2),
                Math.max(-180.0, cameraPosition.target.longitude - half));
    }

    private double halfSpan() {
        return 180.0 / Math.pow(2, cameraPosition.zoom);
    }
}
