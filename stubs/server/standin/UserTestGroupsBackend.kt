// Stand-in for the user test-group back end (remote config apiEndpoints' test-group get/post/delete
// URLs), which the voice-test group manager calls with the user id in the X-20min-UserID header:
// GET <path> answers the user's groups as [{"testGroupId"}]; POST <path> with {"testGroupId"} adds
// the user to the group and DELETE <path> with the same body removes it, each answering
// {"message"}. Without the header it answers 401.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class UserTestGroupsBackend(private val path: String = "/testgroups") : Backend {
    private val groupsByUser = mutableMapOf<String, MutableSet<String>>()

    override fun answer(request: RecordedRequest): MockResponse? {
        if (request.requestUrl?.encodedPath != path) return null
        val userId = request.getHeader(USER_ID_HEADER)?.takeIf { it.isNotEmpty() }
            ?: return StandInServer.json("""{"message":"no user"}""", 401)
        return synchronized(groupsByUser) {
            val groups = groupsByUser.getOrPut(userId) { linkedSetOf() }
            when (request.method) {
                "GET" -> StandInServer.json(JsonArray().apply {
                    groups.forEach { add(JsonObject().apply { addProperty("testGroupId", it) }) }
                }.toString())
                "POST", "DELETE" -> {
                    val groupId = runCatching {
                        JsonParser.parseString(request.body.readUtf8()).asJsonObject["testGroupId"]?.asString
                    }.getOrNull() ?: return@synchronized StandInServer.json("""{"message":"no group"}""", 400)
                    if (request.method == "POST") groups.add(groupId) else groups.remove(groupId)
                    StandInServer.json(JsonObject().apply { addProperty("message", "OK") }.toString())
                }
                else -> MockResponse().setResponseCode(405)
            }
        }
    }

    companion object {
        const val USER_ID_HEADER = "X-20min-UserID"
    }
}
