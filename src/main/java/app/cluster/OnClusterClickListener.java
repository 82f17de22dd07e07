/*
 * Callback for a tap on a cluster, which is passed in as its HasPosition.
 */
package app.cluster;

public interface OnClusterClickListener {
    boolean onClusterClick(HasPosition hasPosition);
}
