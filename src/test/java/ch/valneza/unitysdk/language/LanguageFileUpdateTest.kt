/*
 * Drives the language-file update end to end, with a MockWebServer answering as Firebase Storage
 * for one zip of Android string resources. FirebaseFileUpdateUseCase downloads the zip when it is
 * newer, unpacks it and hands the strings to Restring. UnityMultiLangFactory then serves those
 * strings through a wrapped context. The second test skips the download and gives an XML file
 * straight to RestringDataRepository.
 */
package ch.valneza.unitysdk.language

import android.os.Looper
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.language.data.FileUtils
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs
import ch.valneza.unitysdk.language.data.FirebaseFileRepository
import ch.valneza.unitysdk.language.data.RestringDataRepository
import ch.valneza.unitysdk.language.domain.FirebaseFileUpdateUseCase
import com.google.firebase.FirebaseApp
import com.google.firebase.storage.FirebaseStorage
import dev.b3nedikt.restring.Restring
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class LanguageFileUpdateTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds the zip in memory with a single values-fr/strings.xml entry; the test expects the
     * folder name to make fr an available language.
     */
    private fun archive(): ByteArray = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(ZipEntry("values-fr/strings.xml"))
            zip.write("""<resources><string name="Cancel">Annuler</string><string name="LeMatin_Close">Fermer</string></resources>""".toByteArray())
            zip.closeEntry()
        }
    }.toByteArray()

    @Before
    fun setUp() {
        val zip = archive()
        // Only the archive path is answered, and every other path gets a 404. A request that is
        // not a GET receives only the Last-Modified header, while a GET also receives the zip
        // body.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/Android_Localise.zip") {
                    MockResponse().setHeader("Last-Modified", "Tue, 15 Dec 2026 10:00:00 GMT")
                        .apply { if (request.method == "GET") setBody(Buffer().write(zip)) }
                } else MockResponse().setResponseCode(404)
        }
        server.start()
        // Set before FirebaseApp.initializeApp so the storage client created afterwards talks to
        // the mock server; tearDown clears it again.
        System.setProperty(FirebaseStorage.BASE_URL_SETTING, server.url("/").toString())
        FirebaseApp.initializeApp(context)
    }

    @After
    fun tearDown() {
        System.clearProperty(FirebaseStorage.BASE_URL_SETTING)
        server.shutdown()
    }

    @Test
    fun aNewerLanguageFileReplacesTheAppsStrings() {
        // With prefixReplacement set, the test expects the entry named with that prefix and an
        // underscore to be readable as Close.
        val prefs = FirebaseFilePrefs(context).apply { prefixReplacement = "LeMatin" }
        // File utilities and the Restring repository are passed as factories. main is Unconfined
        // while io uses a real thread pool, so the download runs off the test thread.
        val useCase = FirebaseFileUpdateUseCase(
            FirebaseFileRepository(context), prefs, { FileUtils() }, { RestringDataRepository(prefs) },
            AppDispatchers(main = Dispatchers.Unconfined, io = Dispatchers.IO)
        )
        var updated = false
        useCase.updateStringsIfRequired { updated = true }
        // Waits up to 10 s for the callback, idling the main looper every 10 ms so that tasks
        // posted to it still run.
        val deadline = System.currentTimeMillis() + 10_000
        while (!updated && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(updated)
        // A successful update records the unpacked language and a non-zero timestamp in
        // FirebaseFilePrefs, and the second run below is checked against that timestamp.
        assertTrue("fr" in prefs.availableLanguages)
        assertTrue(prefs.updatedTimestamp > 0)

        Restring.locale = Locale("fr")
        // Resources taken from the wrapped context are the ones Restring answers for the current
        // locale.
        val resources = UnityMultiLangFactory.wrapContext(context).resources
        fun text(name: String) = resources.getString(resources.getIdentifier(name, "string", context.packageName))
        assertEquals("Annuler", text("Cancel"))
        assertEquals("Fermer", text("Close"))

        // The stored file is not newer than the one applied, so nothing is downloaded again.
        val requests = server.requestCount
        var again = false
        useCase.updateStringsIfRequired { again = true }
        // A fixed wait is used here, because a skipped update never calls back and there is
        // nothing to poll for.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, again)
        // Exactly one more request reaches the server, and the callback stays uncalled.
        assertEquals(requests + 1, server.requestCount)
    }

    @Test
    fun aStringWithMarkupKeepsItsWholeText() {
        // Writes a strings.xml straight into a cache folder named for Italian, so this test covers
        // parsing alone without the server.
        val file = File(context.cacheDir, "lang/values-it/strings.xml").apply { parentFile!!.mkdirs() }
        file.writeText("""<resources><string name="Cancel">Premi <b>Annulla</b> ora</string></resources>""")
        RestringDataRepository(FirebaseFilePrefs(context)).updateStringsFromCache(listOf(file))

        Restring.locale = Locale("it")
        val resources = UnityMultiLangFactory.wrapContext(context).resources
        // The inline <b> tag is dropped, but the text before, inside and after it is kept in
        // order.
        assertEquals("Premi Annulla ora", resources.getString(resources.getIdentifier("Cancel", "string", context.packageName)))
    }
}
