// Stand-in for the map library's coordinate type (ch.valneza.map.model.MswLatLng), a sibling library that is
// not in the tree: a latitude and longitude in degrees, passed in bundles.
package ch.valneza.map.model;

import java.io.Serializable;
import java.util.Objects;

public final class MswLatLng implements Serializable {
    public final double latitude;
    public final double longitude;

    public MswLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MswLatLng && ((MswLatLng) other).latitude == latitude
                && ((MswLatLng) other).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }
}
