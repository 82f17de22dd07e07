package domain

import ch.valneza.unitysdk.data.repository.util.Resource

/** The data of a loaded resource; null unless it loaded successfully. */
fun <T> Resource<T>.getData(): T? = if (status == Resource.Status.SUCCESS) data else null
