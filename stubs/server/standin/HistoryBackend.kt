// Stand-in for the app's analytics back end's reading history (remote config
// apiEndpoints.persistAnalytics): GET <path> answers the articles that the reader consumed
// (data/history/history.json), "{server}" replaced by this server's address.
package standin

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class HistoryBackend(private val path: String = "/history") : Backend {
    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        if (request.method != "GET" || url.encodedPath != path) return null
        val server = StandInServer.address(url)
        return StandInServer.json(StandInServer.data("history/history.json").replace("{server}", server))
    }
}
