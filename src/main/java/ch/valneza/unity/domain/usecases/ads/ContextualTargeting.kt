/*
 * Builds a request body from a content URL and a chosen set of page properties, sends it through
 * WelredorContextualApi, and turns the gam list of the reply into the result, leaving the cohorts
 * and xandr lists unused.
 */
package ch.valneza.unity.domain.usecases.ads

class ContextualTargeting(private val contextualApi: WelredorContextualApi) {
    /**
     * Keeps only six listed keys, nested under client next to a fixed type of android; for
     * example, page_type article plus foo x gives client with type android and page_type article.
     */
    private fun createPageProperties(customProperties: Map<String, String>?): Map<String, Any> {
        val clientProperties = mutableMapOf<String, Any>()
        clientProperties["type"] = "android"

        customProperties?.get("channel_level1")?.let { clientProperties["channel_level1"] = it }
        customProperties?.get("channel_level2")?.let { clientProperties["channel_level2"] = it }
        customProperties?.get("page_type")?.let { clientProperties["page_type"] = it }
        customProperties?.get("page_canonical_url")
            ?.let { clientProperties["page_canonical_url"] = it }
        customProperties?.get("page_title")?.let { clientProperties["page_title"] = it }
        customProperties?.get("article_title")?.let { clientProperties["article_title"] = it }

        return mapOf("client" to clientProperties)
    }

    suspend fun getContextualCohorts(
        contentUrl: String,
        customProperties: Map<String, String>?
    ): List<String> {
        val contextualBody = ContextualBody(createPageProperties(customProperties), contentUrl)

        val response = contextualApi.getContextualCohorts(
            "YOUR_WELREDOR_WORKSPACE_ID",
            contextualBody
        )

        val gamList = response.gam.orEmpty()
        // A gam of [a, b] returns [a, b, rts], while a null or empty gam returns an empty list
        // with no rts added.
        return if (gamList.isNotEmpty()) {
            gamList.toMutableList().apply {
                add("rts")
            }
        } else {
            listOf()
        }
    }
}
