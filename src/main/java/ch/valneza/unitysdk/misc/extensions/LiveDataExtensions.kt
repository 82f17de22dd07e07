package ch.valneza.unitysdk.misc.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Like [asLiveData], but the collection is not cancelled when the LiveData loses its last
 * observer: it runs until the flow ends or [context]'s job is cancelled.
 */
fun <T> Flow<T>.asNonCancellingLiveData(context: CoroutineContext = EmptyCoroutineContext): LiveData<T> =
    asLiveData(context, Long.MAX_VALUE)

/**
 * Like [liveData], but [block] is not cancelled when the LiveData loses its last observer.
 */
fun <T> nonCancellingLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = liveData(context, Long.MAX_VALUE, block)
