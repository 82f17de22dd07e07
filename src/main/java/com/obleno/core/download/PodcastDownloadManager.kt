/*
 * Schedules ad media downloads as unique WorkManager jobs and passes their outcome on to
 * registered AdDownloadListener instances. startDownloadFile builds the worker input and
 * constraints and enqueues the job, using the destination path as its unique name. It then
 * attaches a DownloadProgressObserver to that job's LiveData. The destination path text is the key
 * that start, stop and delete share, so stop and delete reach only a job started with the same Uri
 * string. Data lands in a .part file beside the destination until the observer renames it.
 */
package com.obleno.core.download

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ad.core.podcast.internal.DownloadWorker
import com.obleno.common.log.AdLogger
import com.obleno.common.log.LogType
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import podcast.ads.AdDownloadListener
import podcast.ads.AdPodcastManager
import podcast.ads.DownloadItem
import podcast.ads.DownloadState
import podcast.ads.NetworkConstraint

class PodcastDownloadManager(
    var context: Context,
    podcastManager: AdPodcastManager,
    var conditions: Set<NetworkConstraint>?
) {
    private val adPodcastManager: AdPodcastManager = podcastManager
    /**
     * This is a copy-on-write list, so the observer's forEach walks a snapshot even if listeners
     * change meanwhile.
     */
    val listenerList = CopyOnWriteArrayList<AdDownloadListener>()
    fun addListener(listener: AdDownloadListener){
        // addIfAbsent keeps each listener only once, so no listener is notified twice.
        listenerList.addIfAbsent(listener)
    }

    fun removeListener(listener: AdDownloadListener) {
        listenerList.remove(listener)
    }

    fun deleteDownloadFile(location: Uri) {
        AdLogger.log(
            LogType.i,
            "Download manager:",
            "Delete: $location"
        )
        // Cancels the job queued under this path, then removes the partial file and the final file
        // if either exists.
        WorkManager.getInstance(context).cancelUniqueWork(location.toString())
        val partFile = File("$location.part")
        AdLogger.log(LogType.i, "Remove", "$partFile")
        if (partFile.exists()) {
            partFile.delete()
        }
        val songFile = File(location.toString())
        AdLogger.log(LogType.i, "Remove", "$songFile")
        if (songFile.exists()) {
            songFile.delete()
        }
    }

    fun startDownloadFile(url: Uri, decoratedUrl: Uri, to: Uri, completion: (isSuccess: Boolean) -> Unit) {
        val file = to.toString()
        // The worker reads from the decorated url and writes to the .part path, while the plain
        // url is used only to find the MIME type.
        val data = Data.Builder()
            .putString("from", decoratedUrl.toString())
            .putString("to",  "$file.part")
            .build()

        val worker = Constraints.Builder()
        // A connected network is always required, and NotRoaming tightens that rule. Null
        // conditions leave battery, charging and storage unrestricted.
        worker.setRequiredNetworkType(NetworkType.CONNECTED)
        conditions?.also {
            worker.setRequiresBatteryNotLow(it.contains(NetworkConstraint.BatteryNotLow))
            worker.setRequiresCharging(it.contains(NetworkConstraint.OnlyWhenCharging))
            worker.setRequiresStorageNotLow(it.contains(NetworkConstraint.StorageNotLow))
            if (it.contains(NetworkConstraint.NotRoaming)) {
                worker.setRequiredNetworkType(NetworkType.NOT_ROAMING)
            }
        }

        val constraint = worker.build()
        val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setConstraints(constraint)
            .setInitialDelay(0, TimeUnit.SECONDS)
            .setInputData(data)
            .build()

        // A content: Uri asks the ContentResolver. Any other Uri is guessed from its extension, so
        // for example .mp3 gives audio/mpeg, and a null result becomes "unknown".
        val mime: String?
        if (ContentResolver.SCHEME_CONTENT == url.scheme) {
            val cr = context.contentResolver
            mime = cr.getType(url)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(url.toString())
            mime = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(fileExtension)
        }

        val downloadItem = DownloadItem(
            url,
            mime ?: "unknown",
            0L,
            DownloadState.downloading,
            to
        )

        // REPLACE cancels any job already queued for this destination, so a restart begins a fresh
        // request.
        WorkManager.getInstance(context).enqueueUniqueWork(
            file,
            ExistingWorkPolicy.REPLACE,
            request
        )

        // The LiveData is looked up by request id rather than by unique name, so it follows only
        // this request.
        val workLiveData = WorkManager.getInstance(context).getWorkInfoByIdLiveData(request.id)
        val observer = DownloadProgressObserver(
            downloadItem,
            this,
            completion,
            filePath = file,
            workLiveData = workLiveData
        )
        // observeForever needs no lifecycle owner, so the observer's own removal on a finished
        // state is what detaches it.
        workLiveData.observeForever(observer)
    }

    fun stopDownloadFile(location: Uri) {
        AdLogger.log(LogType.i,
            "Download manager:",
            "Stop: $location"
        )
        // This only cancels the job, and unlike deleteDownloadFile it leaves any .part or final
        // file on disk.
        WorkManager.getInstance(context).cancelUniqueWork(location.toString())

    }

    /**
     * Drops all listeners, so observers that are already attached still run but notify no one.
     */
    fun cleanup() {
        listenerList.clear()
    }

    companion object{
        const val TAG = "AdPodcastDownloadManager"
    }
}
