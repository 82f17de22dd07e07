/*
 * Exposes a single map position; this type is what cluster click callbacks receive.
 */
package app.cluster;

import ch.valneza.map.model.MswLatLng;

public interface HasPosition {
    MswLatLng getPosition();
}
