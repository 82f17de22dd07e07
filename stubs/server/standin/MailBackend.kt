// Stand-in for the feedback mail service (MailgunUseCase's messages endpoint, system property
// mailgun.url): POST <path>/<domain>/messages takes the multipart mail and keeps its text parts
// (from, to, subject, text) for the test's record.
package standin

import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class MailBackend(private val path: String = "/mail/") : Backend {
    /** Each mail taken: the whole multipart body as text. */
    val messages = CopyOnWriteArrayList<String>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        if (request.method != "POST" || !url.encodedPath.startsWith(path) || !url.encodedPath.endsWith("/messages")) return null
        messages.add(request.body.readUtf8())
        return StandInServer.json("""{"id":"<m${messages.size}@support>","message":"Queued. Thank you."}""")
    }
}
