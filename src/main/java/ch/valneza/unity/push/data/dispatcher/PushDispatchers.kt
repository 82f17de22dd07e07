/*
 * Groups the main, IO and default coroutine dispatchers. Each defaults to the matching standard
 * Dispatchers value and can be replaced through the constructor.
 */
package ch.valneza.unity.push.data.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PushDispatchers(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val io: CoroutineDispatcher = Dispatchers.IO,
    val default: CoroutineDispatcher = Dispatchers.Default,
)
