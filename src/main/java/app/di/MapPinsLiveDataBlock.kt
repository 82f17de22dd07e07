/*
 * Loads map pins for a query map using the view model's repository, credentials and base URL, and
 * feeds the resulting point lists into a LiveData builder scope.
 */
package app.di

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import ch.valneza.tmn.data.models.MapClusterItem
import kotlinx.coroutines.flow.onCompletion

class MapPinsLiveDataBlock(
    private val viewModel: MapPinLoader,
    private val queryParams: HashMap<String, Any?>
) {

    suspend fun run(scope: LiveDataScope<List<MapClusterItem>?>) {
        val credentials = viewModel.maptimizeManager.maptimizeUserCredentials

        val flow = viewModel.repository.loadMapPins(
            credentials = credentials,
            baseUrl = viewModel.baseUrl,
            filters = queryParams
        )

        // emitSource keeps forwarding every later emission of the flow, not just the first.
        scope.emitSource(
            ClusterPointsFlow(flow).onCompletion { }.asLiveData()
        )
    }
}
