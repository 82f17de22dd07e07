/*
 * Callback for a tap on a single ClusterItem, returning a boolean.
 */
package app.cluster;

public interface OnClusterItemClickListener {
    boolean onClusterItemClick(ClusterItem clusterItem);
}
