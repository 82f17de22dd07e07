package customtab

/**
 * A web page of the custom tab: the [url] to load and the extra request [headers] sent with it.
 */
data class CustomTabPage(val url: String, val headers: Map<String, String>)
