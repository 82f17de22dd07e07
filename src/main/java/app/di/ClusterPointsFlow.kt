/*
 * Turns a flow of cluster-list responses into a flow of their point lists, passing null on when a
 * response or its points are null.
 */
package app.di

import ch.valneza.tmn.data.models.MapClusterItem
import ch.valneza.tmn.data.models.network.MapClusterListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClusterPointsFlow(
    private val source: Flow<MapClusterListResponse?>
) : Flow<List<MapClusterItem>?> {

    override suspend fun collect(collector: FlowCollector<List<MapClusterItem>?>) {
        source.collect { response ->
            collector.emit(response?.points)
        }
    }
}
