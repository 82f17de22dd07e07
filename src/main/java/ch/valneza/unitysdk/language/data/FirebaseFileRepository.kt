package ch.valneza.unitysdk.language.data

import android.content.Context
import ch.valneza.unitysdk.language.misk.extension.resumeActive
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import java.io.File
import java.io.IOException

class FirebaseFileRepository(context: Context) {

	companion object {
		private fun createLangFileRef(): StorageReference =
			FirebaseStorage.getInstance()
				.reference
				.child("Android_Localise.zip")

		private const val LANG_FILE_NAME = "Android_Localise.zip"
		/**
		 * Leading slash because it is appended directly to the absolute cache path, giving
		 * "<cacheDir>/lang".
		 */
		private const val LOCAL_FILE_DIR_NAME = "/lang"
	}

	/**
	 * Creates new path to store a local copy of the language file
	 */
	private val langCacheDir = context.cacheDir.absolutePath.plus(LOCAL_FILE_DIR_NAME)

	/**
	 * Delete cache directory contents
	 */
	private fun clearCacheDir(fileOrDirectory: File) {
		// Children are removed first, since File.delete() fails on a non-empty directory.
		if (fileOrDirectory.isDirectory) fileOrDirectory.listFiles()?.forEach {
			clearCacheDir(it)
		}
		fileOrDirectory.delete()
	}

	/**
	 * Clear the cache directory.
	 */
	fun clearCache() {
		val fileOrDirectory = File(langCacheDir)
		clearCacheDir(fileOrDirectory)
	}

	/**
	 * Grabs the Firebase service to access the storage.
	 */
	private val langFileRef by lazy { createLangFileRef() }

	/**
	 * Downloads the language file from Firebase storage into the cache dir.
	 */
	suspend fun downloadInLocalFile(): String? =
		suspendCancellableCoroutine { continuation ->
			// Creates a path to store a local copy of the language file,
			// dir has to be given at first
			val dirFile = File(langCacheDir)

			// Deletes the previous language file in case one already exists
			clearCacheDir(dirFile)

			// Creates an empty file within the directory that will be filled from Firebase
			val localFile = File(dirFile, LANG_FILE_NAME)
			// The directory must be recreated here because clearCacheDir deleted it along with its
			// contents.
			try {
				if (!dirFile.exists()) dirFile.mkdir()
				localFile.createNewFile()
			} catch (ioe: IOException) {
				Timber.d(ioe)
				// Resumes with null and returns, so no download starts when the local file cannot
				// be created.
				continuation.resumeActive(null)
				return@suspendCancellableCoroutine
			}
			val task: FileDownloadTask = langFileRef.getFile(localFile)
			task.addOnSuccessListener {
				Timber.d(it.error)
				continuation.resumeActive(localFile.path)
			}.addOnFailureListener {
				Timber.d(it)
				continuation.resumeActive(null)
			}
		}

	/**
	 * Remote file's last update time in milliseconds, or null when the request fails or returns no
	 * metadata.
	 */
	suspend fun getMetadataUpdated(): Long? =
		suspendCancellableCoroutine {
			langFileRef.metadata.addOnSuccessListener { metadata: StorageMetadata? ->
				it.resumeActive(metadata?.updatedTimeMillis)
			}.addOnFailureListener { exception: Exception ->
				Timber.d(exception)
				it.resumeActive(null)
			}
		}
}
