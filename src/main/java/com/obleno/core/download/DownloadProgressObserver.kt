/*
 * Mirrors one WorkManager download job onto a DownloadItem and the manager's listeners. Each
 * WorkInfo update first reads the worker's progress data to report an error or a byte count. It
 * then checks the work state: cancelled or failed reports failure, and succeeded moves the .part
 * file to the target path and reports finished. The completion callback runs only on those three
 * end states, and the observer detaches itself once the work has finished.
 */
package com.obleno.core.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import java.io.File
import podcast.ads.DownloadItem
import podcast.ads.DownloadState

class DownloadProgressObserver(
    val download: DownloadItem,
    val manager: PodcastDownloadManager,
    val completion: (isSuccess: Boolean) -> Unit,
    val filePath: String,
    val workLiveData: LiveData<WorkInfo>
) :
    Observer<WorkInfo?> {
    override fun onChanged(value: WorkInfo?) {
        if (value == null) {
            return
        }
        // Missing keys default to 0, so an update without progress data reports a length of zero.
        val progress = value.progress.getLong("fileLength", 0)
        val total = value.progress.getLong("total", 0)
        val status = value.progress.getString("status")
        // An "error" status marks the item failed with the message from the data, while "success"
        // keeps it downloading and reports the current length as progress.
        if (status == "error") {
            val errorMessage = value.progress.getString("error")
            download.state = DownloadState.failed
            download.expectedContentLength = total
            manager.listenerList.forEach { it.onError(download, Error(errorMessage)) }
        } else if (status == "success") {
            download.state = DownloadState.downloading
            download.expectedContentLength = progress
            manager.listenerList.forEach { it.onProgress(download, progress) }
        }
        if (value?.state?.equals(WorkInfo.State.CANCELLED) == true) {
            download.state = DownloadState.failed
            completion(false)
            manager.listenerList.forEach { it.onError(download, Error("download canceled"))}

        } else if (value?.state?.equals(WorkInfo.State.SUCCEEDED) == true) {
            download.state = DownloadState.ready
            // filePath is the final location, and the worker writes to the same path plus .part,
            // as startDownloadFile sets up.
            val partFile = File("$filePath.part")
            val songFile = File(filePath)
            partFile.renameTo(songFile)  //Rename .part file to original file name when the download is completed
            completion(true)
            manager.listenerList.forEach { it.onFinished(download) }
        } else if ((value?.state?.equals(WorkInfo.State.FAILED)) == true) {
            download.state = DownloadState.failed
            completion(false)
            manager.listenerList.forEach {it.onError(download, Error("download failed"))}

        }

        // isFinished covers CANCELLED, SUCCEEDED and FAILED, so the observer stops receiving
        // updates after any end state.
        if (value?.state?.isFinished == true) {
            workLiveData.removeObserver(this)
        }
    }
}
