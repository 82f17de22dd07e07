// Stand-in for the app's back ends (content, comments, music, push, analytics …), which can't be
// had here: one MockWebServer on loopback whose dispatcher hands each request to the first back end
// that answers it. Each back end is a file beside this one; its data files live in data/<name>/.
package standin

import java.net.InetAddress
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

interface Backend {
    /** The answer to [request], or null when its path isn't this back end's. */
    fun answer(request: RecordedRequest): MockResponse?
}

class StandInServer(private val backends: List<Backend>) : AutoCloseable {
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                backends.firstNotNullOfOrNull { it.answer(request) } ?: MockResponse().setResponseCode(404)
        }
    }

    fun start(): StandInServer = apply { server.start(InetAddress.getLoopbackAddress(), 0) }

    /** The address of [path] on this server, e.g. to point a base-URL setting at it. */
    fun url(path: String = "/"): String = server.url(path).toString()

    override fun close() = server.shutdown()

    companion object {
        /** A data file shipped in stubs/server/data, by its path there. */
        fun data(path: String): String =
            requireNotNull(StandInServer::class.java.getResource("/standin/$path")) { "no data file $path" }.readText()

        /** The address of the server that [url] names, without a closing slash: what "{server}" stands for in the data files. */
        fun address(url: HttpUrl): String = url.newBuilder().encodedPath("/").query(null).build().toString().removeSuffix("/")

        fun json(body: String, code: Int = 200): MockResponse =
            MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)
    }
}
