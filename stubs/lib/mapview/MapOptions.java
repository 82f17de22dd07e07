// Stand-in for the map SDK's view options (mapview.MapOptions); the SDK is not served. It only keeps
// the values that the app sets.
package mapview;

public final class MapOptions {
    public boolean useViewLifecycleInFragment = true;
    public int mapType;
    public boolean compassEnabled = true;
    public boolean zoomControlsEnabled = true;

    public MapOptions useViewLifecycleInFragment(boolean value) {
        useViewLifecycleInFragment = value;
        return this;
    }

    public MapOptions mapType(int value) {
        mapType = value;
        return this;
    }

    public MapOptions compassEnabled(boolean value) {
        compassEnabled = value;
        return this;
    }

    public MapOptions zoomControlsEnabled(boolean value) {
        zoomControlsEnabled = value;
        return this;
    }
}
