/*
 * Describes a map marker by its position, title and snippet text.
 */
package app.cluster;

import ch.valneza.map.model.MswLatLng;

public interface ClusterItem {
    MswLatLng getPosition();

    String getSnippet();

    String getTitle();
}
