/*
 * Tells the Flutter side about new strings by copying the saved native timestamp into a separate
 * Flutter timestamp and then running the callback on the main dispatcher. The callback runs only
 * when the two values differ, so it runs once for each change.
 */
package ch.valneza.unitysdk.language.domain

import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class FirebaseFlutterFileUpdateUseCase constructor(
    private val localDataRepository: FirebaseFilePrefs,
    appDispatchers: AppDispatchers
) {
    private val coroutineIoScope = CoroutineScope(appDispatchers.io)
    private val coroutineMainScope = CoroutineScope(appDispatchers.main)

    private fun getExceptionHandler() = CoroutineExceptionHandler { _, throwable -> Timber.d(throwable) }

    fun updateStringsIfRequired(
        successCallback: () -> Unit
    ) {
        coroutineIoScope.launch(getExceptionHandler()) {
            // Any difference triggers the callback, not only a newer value.
            if (localDataRepository.updatedTimestamp == localDataRepository.updatedFlutterTimestamp) return@launch

            // The timestamp is copied before the callback is posted, so a failing callback is not
            // run again for the same change.
            localDataRepository.updatedFlutterTimestamp = localDataRepository.updatedTimestamp
            coroutineMainScope.launch { successCallback() }
        }
    }
}
