/*
 * Wraps a throwable in an Exception and emits it to the collector as an error resource with no
 * data.
 */
package app.feed2

import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> errorEmit(errorFlow: FlowCollector<Resource<T>>, throwable: Throwable) {
    errorFlow.emit(Resource.error(Exception(throwable), null))
}
