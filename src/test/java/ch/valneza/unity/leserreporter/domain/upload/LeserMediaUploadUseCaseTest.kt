/*
 * Tests the reader-report upload. LeserReporterAlbumsProvider reads the albums, and
 * LeserMediaUploadUseCase sends each file and then the report to the endpoints named in the
 * apiEndpoints config. Both talk to a StandInServer built from a LeserReporterBackend, which
 * records uploaded media and reports for the assertions. An upload takes a Report, a list of
 * UploadModel files and a callback that receives a count after each file. It returns whether the
 * whole report went through.
 */
package ch.valneza.unity.leserreporter.domain.upload

import android.app.Application
import android.net.Uri
import ch.valneZa.i20Min.testDataConfig
import ch.valneZa.i20Min.testUnityConfig
import ch.valneza.tmn.data.models.network.ImageMediaFile
import ch.valneza.unity.leserreporter.domain.flow.model.LeserProfileInfo
import ch.valneza.unity.leserreporter.domain.flow.providers.LeserReporterAlbumsProvider
import ch.valneza.unity.leserreporter.domain.upload.model.UploadModel
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.LeserReporterBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LeserMediaUploadUseCaseTest {
    private val backend = LeserReporterBackend()
    /**
     * The server starts when the test instance is built, so each test method gets its own server,
     * and tearDown closes it.
     */
    private val server = StandInServer(listOf(backend)).start()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var provider: UnityFBConfigValuesProvider

    /**
     * The data config's own endpoints lie under /builtin/, separate from the leserreporter paths
     * that the apiEndpoints entry sets in setUp.
     */
    private val dataConfig = testDataConfig(6, server.url("/"), ApiEndpoints(default = server.url("/builtin/")), RootURLs(siteCategory = server.url("/builtin/{tenantID}/categories")))

    @Before
    fun setUp() {
        provider = testUnityConfig(app, dataConfig, mapOf(
            "apiEndpoints" to """{"prod":{"default":"${server.url("/")}",
                "albumThemes":"${server.url("/leserreporter/albums")}",
                "mediaUpload":"${server.url("/leserreporter/media")}",
                "newsUpload":"${server.url("/leserreporter/news")}"}}"""
        ))
    }

    @After
    fun tearDown() = server.close()

    private fun photo(): UploadModel {
        // Each call rewrites the same 64-byte file in the cache dir with the bytes 0 to 63, so
        // both photos in a report share one path.
        val file = File(app.cacheDir, "report.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        return UploadModel(ImageMediaFile(file, Uri.fromFile(file), true), "image/jpeg")
    }

    private val reporter = LeserProfileInfo(name = "Ana", email = "ana@example.org")

    @Test
    fun aReportGoesOffWithItsFilesAndAlbumsAndEachFileIsCounted() = runBlocking {
        val albums = LeserReporterAlbumsProvider(provider).getAlbums()
        assertEquals(listOf("news"), albums.filter { it.isDefault }.map { it.id })

        val sent = mutableListOf<Int>()
        val ok = LeserMediaUploadUseCase(app, provider).upload(
            LeserMediaUploadUseCase.Report("Flooded street", listOf("news"), reporter), listOf(photo(), photo())
        ) { sent += it }

        assertTrue(ok)
        // The callback received 1 and then 2, one count per finished file of the two photos, in
        // order.
        assertEquals(listOf(1, 2), sent)
        val report = backend.reports.single()
        assertEquals("Flooded street", report["description"].asString)
        assertEquals(backend.media.map { it.first }, report["media"].asJsonArray.map { it.asString })
        assertEquals("news", report["albums"].asJsonArray.single().asString)
    }

    @Test
    fun aReportTheBackEndRefusesOrAFileThatCantBeReadFails() = runBlocking {
        val useCase = LeserMediaUploadUseCase(app, provider)
        // A blank description with no albums is refused by the back end after its photo has been
        // sent. That photo is the single media entry counted below. The unreadable file in the
        // next call never reaches the back end, so no report is stored.
        assertFalse(useCase.upload(LeserMediaUploadUseCase.Report(" ", emptyList(), reporter), listOf(photo())) {})
        val missing = UploadModel(ImageMediaFile(File(app.cacheDir, "gone.jpg"), null), "image/jpeg")
        assertFalse(useCase.upload(LeserMediaUploadUseCase.Report("Fire", emptyList(), reporter), listOf(missing)) {})
        assertEquals(1, backend.media.size)
        assertTrue(backend.reports.isEmpty())
    }
}
