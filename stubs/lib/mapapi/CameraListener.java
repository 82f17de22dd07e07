// Stand-in for the map SDK's camera-idle callback (mapapi.CameraListener); the SDK is not served.
package mapapi;

public interface CameraListener {
    void onCameraIdle();
}
