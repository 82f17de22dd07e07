// Stand-in for the Kilkaya page tracking (the endpoint of remote config's "kilkaya" value):
// GET <path>/track takes one page view as its query and answers 204; each view's parameters are
// kept for the back end's own record. A view without a site id ("i") is refused with 400.
package standin

import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class KilkayaBackend(private val path: String = "/kilkaya") : Backend {
    val views = CopyOnWriteArrayList<Map<String, String>>()

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        if (url.encodedPath != "$path/track") return null
        if (request.method != "GET") return MockResponse().setResponseCode(405)
        val params = url.queryParameterNames.associateWith { url.queryParameter(it).orEmpty() }
        if (params["i"].isNullOrEmpty()) return StandInServer.json("""{"error":"site id missing"}""", 400)
        views.add(params)
        return MockResponse().setResponseCode(204)
    }
}
