package app.feed

/** The host of the feeds: names the category on screen. */
interface IxteTroCallback {
    val categoryName: String
}
