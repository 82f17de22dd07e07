/*
 * Groups the main, IO and default coroutine dispatchers so that a caller can pass other
 * dispatchers in place of the platform defaults.
 */
package ch.valneza.unitysdk.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AppDispatchers(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val io: CoroutineDispatcher = Dispatchers.IO,
    val default: CoroutineDispatcher = Dispatchers.Default
)
