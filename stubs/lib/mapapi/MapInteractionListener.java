// Stand-in for the map SDK's camera-move-started callback (mapapi.MapInteractionListener); the SDK is
// not served.
package mapapi;

public interface MapInteractionListener {
    void onCameraMoveStarted(int reason);
}
