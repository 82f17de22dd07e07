package quiz3

import android.net.Uri
import app.quiz2.SponsorFile
import remote.As3Repository

class QuizResourceLoader(
    private val as3Repository: As3Repository,
) {

    private suspend fun HashMap<SponsorFile, Uri>.loadResource(key: SponsorFile, link: String) {
        this[key] = as3Repository.downloadFile(link, key)
    }

    /**
     * Downloads run one after another from the same link. An exception from any download
     * propagates, and the partly filled map is lost.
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
