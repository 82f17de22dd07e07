// Stand-in for the globe SDK's view state: where the globe faces (radians) and how far out the
// eye is (1 shows the whole globe, smaller values zoom in).
package com.mousebird.maply;

public final class GlobeView {
    double lon;
    double lat;
    double height = 1.0;

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public double getHeight() {
        return height;
    }
}
