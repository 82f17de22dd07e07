package quiz3

import android.net.Uri
import app.quiz2.SponsorFile
import remote.As3Repository

class QuizResourceLoader(
    private val as3Repository: As3Repository,
) {

    private suspend fun HashMap<SponsorFile, Uri>.loadResource(key: SponsorFile, link: String) {
        runCatching { as3Repository.downloadFile(link, key) }.onSuccess { this[key] = it }
    }

    /**
     * Downloads run one after another from the same link. A file whose download fails (the host
     * answers with an error, say) is left out of the map.
     */
    suspend fun loadResources(link: String): HashMap<SponsorFile, Uri> {
        val files: HashMap<SponsorFile, Uri> = hashMapOf()
        files.loadResource(SponsorFile.INFO, link)
        files.loadResource(SponsorFile.OVERLAYS, link)
        files.loadResource(SponsorFile.SPONSOR_SMALL_IMAGE, link)
        files.loadResource(SponsorFile.SPONSOR_BIG_IMAGE, link)
        files.loadResource(SponsorFile.SPONSOR_TOP_IMAGE, link)
        return files
    }
}
