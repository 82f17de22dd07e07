/*
 * Supplies the icon descriptor to draw for a cluster of a given size.
 */
package app.cluster;

import icons.IconDescriptor;

public interface OnIconProviderListener {
    IconDescriptor onProvideIcon(int clusterSize);
}
