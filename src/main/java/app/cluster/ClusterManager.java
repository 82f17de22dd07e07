/*
 * Contract for grouping ClusterItem markers: items are added or cleared, cluster() regroups them,
 * and click and icon callbacks are registered through setters.
 */
package app.cluster;

import java.util.List;

public interface ClusterManager {
    void addItems(List<? extends ClusterItem> list);

    void clearItems();

    void cluster();

    Object getClusterManager();

    void onCameraIdle();

    void setOnClusterClickListener(OnClusterClickListener onClusterClickListener);

    void setOnClusterItemClickListener(OnClusterItemClickListener onClusterItemClickListener);

    void setOnIconProviderListener(OnIconProviderListener onIconProviderListener);
}
