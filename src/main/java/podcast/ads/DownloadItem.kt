/*
 * Mutable record of one download: source, type, length, state, location.
 */
package podcast.ads

import android.net.Uri

class DownloadItem(
        var url: Uri,
        var mimeType: String,
        var expectedContentLength: Long,
        var state: DownloadState,
        var location: Uri
)
