/*
 * Keeps the translated strings in step with a remote archive, all on an IO coroutine. It compares
 * the saved timestamp with the remote metadata, downloads and unzips the archive only when the
 * remote one is newer, passes the files to the restring repository, then saves the new timestamp
 * and clears the cache. The timestamp is written only after the update, so any earlier failure
 * leaves it unchanged and the next call tries again.
 */
package ch.valneza.unitysdk.language.domain

import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.language.data.FileUtils
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs
import ch.valneza.unitysdk.language.data.FirebaseFileRepository
import ch.valneza.unitysdk.language.data.RestringDataRepository

import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class FirebaseFileUpdateUseCase constructor(
    private val fileRepository: FirebaseFileRepository,
    private val localDataRepository: FirebaseFilePrefs,
    private val fileUtils: Provider<FileUtils>,
    private val restringDataRepository: Provider<RestringDataRepository>,
    appDispatchers: AppDispatchers
) {
    private val coroutineIoScope = CoroutineScope(appDispatchers.io)
    private val coroutineMainScope = CoroutineScope(appDispatchers.main)

    /**
     * Exceptions inside the coroutine are only logged, so a failed update ends quietly without
     * reaching the caller.
     */
    private fun getExceptionHandler() = CoroutineExceptionHandler { _, throwable -> Timber.d(throwable) }

    internal fun updateStringsIfRequired(
        successCallback: (() -> Unit)? = null
    ) {
        coroutineIoScope.launch(getExceptionHandler()) {
            // Missing metadata becomes Long.MIN_VALUE, which any saved timestamp equals or
            // exceeds, so the update is skipped.
            val metadataUpdatedTs = fileRepository.getMetadataUpdated() ?: Long.MIN_VALUE
            if (localDataRepository.updatedTimestamp >= metadataUpdatedTs) {
                return@launch
            }
            val stringsZipFile = fileRepository.downloadInLocalFile()
            if (stringsZipFile == null) {
                Timber.d("Failed to download language archive")
                return@launch
            }
            // Unzip exceptions are caught and handled like an empty result.
            var stringsFiles = runCatching {
                fileUtils.get().unzip(stringsZipFile)
            }.getOrNull()

            if (stringsFiles.isNullOrEmpty()) {
                Timber.d("Failed to unzip language files")
                return@launch
            }

            restringDataRepository.get().updateStringsFromCache(stringsFiles)
            localDataRepository.updatedTimestamp = metadataUpdatedTs
            fileRepository.clearCache()
            // The callback is posted to the main dispatcher only after every step has succeeded.
            successCallback?.also { coroutineMainScope.launch { it() } }
        }
    }
}
