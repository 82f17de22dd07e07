package ch.valneza.unitysdk.data.repository.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads a value from the local store and, when [shouldFetch] says so, from the network: emits
 * loading (with the local value), then success with the value saved from the response, or error
 * with the local value when the call fails.
 */
abstract class NetworkBoundResource<ResultType, RequestType> {

    private var result: Flow<Resource<ResultType>>? = null

    fun build(): NetworkBoundResource<ResultType, RequestType> {
        result = flow {
            emit(Resource.loading(null))
            val dbValue = loadFromDb()
            if (shouldFetch(dbValue)) {
                emit(Resource.loading(dbValue))
                try {
                    val processed = processResponse(createCallAsync())
                    saveCallResults(processed)
                    emit(Resource.success(loadFromDb() ?: processed))
                } catch (e: Exception) {
                    emit(Resource.error(e, dbValue))
                }
            } else {
                emit(Resource.success(dbValue))
            }
        }
        return this
    }

    fun asFlow(): Flow<Resource<ResultType>> = requireNotNull(result) { "call build() first" }

    protected abstract fun processResponse(response: RequestType?): ResultType?

    protected abstract suspend fun saveCallResults(items: ResultType?)

    protected abstract fun shouldFetch(data: ResultType?): Boolean

    protected abstract suspend fun loadFromDb(): ResultType?

    protected abstract suspend fun createCallAsync(): RequestType?
}
