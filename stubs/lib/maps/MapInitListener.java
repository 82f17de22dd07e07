// Stand-in for the map SDK's animation callback (maps.MapInitListener); the SDK is not served.
package maps;

public interface MapInitListener {
    void onFinish();

    void onCancel();
}
