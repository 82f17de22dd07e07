package podcast.ads

/**
 * Progress, completion and failure of the podcast ad downloads run by the download manager.
 */
interface AdDownloadListener {
    fun onProgress(download: DownloadItem, progress: Long)

    fun onFinished(download: DownloadItem)

    fun onError(download: DownloadItem, error: Error)
}
