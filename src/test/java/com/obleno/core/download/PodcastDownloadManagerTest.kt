/*
 * Checks PodcastDownloadManager downloading an ad file from a local server into app storage. The
 * download itself runs through WorkManager on a single background thread. A network with internet
 * and validated capabilities is set as active first, and WorkManager is initialised again with
 * that executor. A listener records each finish or error with the item's state. The test then
 * checks the file's bytes, the cleanup of the partial file, deletion, and how a missing file
 * fails.
 */
package com.obleno.core.download

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import java.io.File
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import podcast.ads.AdDownloadListener
import podcast.ads.AdPodcastManager
import podcast.ads.DownloadItem
import podcast.ads.DownloadState
import standin.PodcastAdsBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PodcastDownloadManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StandInServer(listOf(PodcastAdsBackend())).start()
    private val events = mutableListOf<String>()

    @After
    fun tearDown() = server.close()

    /**
     * Passes the same URI as both of the first two arguments. It polls up to 250 times at 20 ms
     * (about five seconds), idling the main looper each time, and returns the callback's result.
     * It returns null if no callback arrived in that time.
     */
    private fun PodcastDownloadManager.download(path: String, to: File): Boolean? {
        var result: Boolean? = null
        val url = Uri.parse(server.url(path))
        startDownloadFile(url, url, Uri.parse(to.path)) { result = it }
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result != null) return result
            Thread.sleep(20)
        }
        return result
    }

    @Test
    fun downloadsAnAdToItsFileAndFailsForAMissingOne() {
        // The shadow connectivity manager is given a network with internet and validated
        // capabilities. Without them, the manager would see no usable connection.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val background = Executors.newSingleThreadExecutor()
        // The app's start (the manifest's initializer) may have set up WorkManager in an earlier test of this process.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        // The executor and the task executor share one single-thread executor, so WorkManager's
        // work runs off the main thread in order.
        WorkManager.initialize(context, Configuration.Builder().setExecutor(background).setTaskExecutor(background).build())
        // The ad manager is an anonymous subclass built with null, and the third argument is null
        // too. Neither is observed by this test.
        val manager = PodcastDownloadManager(context, object : AdPodcastManager(null) {}, null)
        manager.addListener(object : AdDownloadListener {
            override fun onProgress(download: DownloadItem, progress: Long) {}
            override fun onFinished(download: DownloadItem) { events.add("finished ${download.state}") }
            override fun onError(download: DownloadItem, error: Error) { events.add("error ${download.state}") }
        })

        val target = File(context.filesDir, "ad1.mp3")
        assertEquals(true, manager.download("/podcastads/ad1.mp3", target))
        // The downloaded bytes must equal the resource that the server serves for this path.
        assertArrayEquals(StandInServer::class.java.getResource("/standin/podcastads/ad1.mp3")!!.readBytes(), target.readBytes())
        // A ".part" file beside the target must be gone once the download has finished.
        assertFalse(File(target.path + ".part").exists())
        assertEquals(listOf("finished ${DownloadState.ready}"), events)

        // Deleting by the file's path removes the downloaded file.
        manager.deleteDownloadFile(Uri.parse(target.path))
        assertFalse(target.exists())

        events.clear()
        val missing = File(context.filesDir, "missing.mp3")
        // A path the server does not have makes the download report false and leaves no file
        // behind. The listener's last event is an error with the failed state.
        assertEquals(false, manager.download("/podcastads/missing.mp3", missing))
        assertFalse(missing.exists())
        assertEquals("error ${DownloadState.failed}", events.last())
    }
}
