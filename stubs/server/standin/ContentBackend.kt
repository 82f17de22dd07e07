// Stand-in for the content back end: remote-config values, menus, the category sitemap and the
// category feeds, from the files in data/content/.
//   GET <path>/remote-config            the values of remote_config.json, "{server}" replaced by
//                                       this server's address, so the endpoints point back here
//   GET <path>/menus/<tenantId>         the tenant's menu (menus.json)
//   GET <path>/sitemap/<tenantId>       the tenant's categories (sitemap.json), with their feeds'
//                                       addresses on this server
//   GET <path>/feed/<categoryId>?page=<n>&size=<k>
//                                       the category's teasers (feeds.json), k per page, with the
//                                       total and the URL of the next page (nextLink, absent on the
//                                       last page)
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class ContentBackend(private val path: String = "/content") : Backend {
    private val menus = JsonParser.parseString(StandInServer.data("content/menus.json")).asJsonObject
    private val sitemap = JsonParser.parseString(StandInServer.data("content/sitemap.json")).asJsonObject
    private val feeds = JsonParser.parseString(StandInServer.data("content/feeds.json")).asJsonObject

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        if (request.method != "GET" || !url.encodedPath.startsWith("$path/")) return null
        val parts = url.encodedPath.removePrefix("$path/").split('/')
        val server = StandInServer.address(url)
        return when (parts.first()) {
            "remote-config" -> StandInServer.json(StandInServer.data("content/remote_config.json").replace("{server}", server))
            "menus" -> menus[parts.getOrNull(1)]?.let { StandInServer.json(it.toString().replace("{server}", server)) } ?: notFound()
            "sitemap" -> sitemap[parts.getOrNull(1)]?.let { StandInServer.json(it.toString().replace("{server}", server)) } ?: notFound()
            "feed" -> feeds[parts.getOrNull(1)]?.asJsonArray?.let { feed ->
                val page = url.queryParameter("page")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
                val size = url.queryParameter("size")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
                val body = JsonObject().apply {
                    add("items", JsonArray().apply { feed.drop(page * size).take(size).forEach { add(it) } })
                    addProperty("totalCount", feed.size())
                    if ((page + 1) * size < feed.size()) {
                        addProperty("nextLink", url.newBuilder().setQueryParameter("page", (page + 1).toString()).build().toString())
                    }
                }
                StandInServer.json(body.toString())
            } ?: notFound()
            else -> null
        }
    }

    private fun notFound() = MockResponse().setResponseCode(404)
}
