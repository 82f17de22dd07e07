// Stand-in for the audio-ad SDK's stream manager listener (shrunk to el.b_2 in the app's build),
// which no registry here serves.
package el

import android.net.Uri
import com.ad.core.streaming.DvrBufferInfo
import com.obleno.common.AdPlayer

interface b_2 {
    fun adBreakEnded(adStreamManager: c_2, adBaseManager: qk.a_2)

    fun adBreakStarted(adStreamManager: c_2, adBaseManager: qk.a_2)

    fun didFinishPlayingUrl(adStreamManager: c_2, url: Uri)

    fun didPausePlayingUrl(adStreamManager: c_2, url: Uri)

    fun didResumePlayingUrl(adStreamManager: c_2, url: Uri)

    fun onDvrMetadataReceived(adStreamManager: c_2, dvrBufferInfo: DvrBufferInfo?)

    fun onError(adStreamManager: c_2, error: Error)

    fun onMetadataChanged(adStreamManager: c_2, metadataItem: AdPlayer.MetadataItem)

    fun willStartPlayingUrl(adStreamManager: c_2, url: Uri)
}
