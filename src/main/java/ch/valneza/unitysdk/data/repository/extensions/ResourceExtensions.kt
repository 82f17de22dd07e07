package ch.valneza.unitysdk.data.repository.extensions

import ch.valneza.unitysdk.data.repository.util.Resource

/**
 * The same resource (status and error) with its data passed through [transform]. The transform
 * runs also when there is no data, so it can stand in a value for a missing one.
 */
inline fun <T, R> Resource<T>.map(transform: (T?) -> R): Resource<R> =
    Resource(status, transform(data), error)
