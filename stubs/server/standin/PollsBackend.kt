// Stand-in for the story polls back end (remote config apiEndpoints.pollVote): GET <path><pollId>
// answers {"totalCount","answers":{answerId:count}} from data/polls/polls.json plus the votes sent
// since; POST <path> with {"pollId","storyId","answerId"} counts the vote and answers the new result.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class PollsBackend(private val path: String = "/polls/") : Backend {
    private val counts: MutableMap<String, MutableMap<String, Int>> =
        JsonParser.parseString(StandInServer.data("polls/polls.json")).asJsonObject.entrySet().associate { (id, poll) ->
            id to poll.asJsonObject["answers"].asJsonObject.entrySet().associate { (answer, count) -> answer to count.asInt }.toMutableMap()
        }.toMutableMap()

    override fun answer(request: RecordedRequest): MockResponse? {
        val encodedPath = request.requestUrl?.encodedPath ?: return null
        if (!encodedPath.startsWith(path) && encodedPath != path.trimEnd('/')) return null
        return synchronized(counts) {
            when (request.method) {
                "GET" -> counts[encodedPath.removePrefix(path)]?.let { StandInServer.json(result(it).toString()) }
                    ?: StandInServer.json("""{"error":"unknown poll"}""", 404)
                "POST" -> {
                    val vote = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                    val poll = counts[vote["pollId"]?.asString]
                    val answerId = vote["answerId"]?.asString
                    if (poll == null || answerId == null || answerId !in poll) {
                        StandInServer.json("""{"error":"unknown poll or answer"}""", 404)
                    } else {
                        poll[answerId] = poll.getValue(answerId) + 1
                        StandInServer.json(result(poll).toString())
                    }
                }
                else -> MockResponse().setResponseCode(405)
            }
        }
    }

    private fun result(poll: Map<String, Int>) = JsonObject().apply {
        addProperty("totalCount", poll.values.sum())
        add("answers", JsonObject().apply { poll.forEach { (answer, count) -> addProperty(answer, count) } })
    }
}
