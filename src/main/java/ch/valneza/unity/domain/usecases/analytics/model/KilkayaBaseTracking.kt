package ch.valneza.unity.domain.usecases.analytics.model

/**
 * One page view for the Kilkaya page tracking: its own parameters ([pageParameters]) and the
 * site's web root ([baseUrl], set by the tracker before sending) that page paths are taken from.
 */
abstract class KilkayaBaseTracking {
    var baseUrl: String? = null

    abstract fun pageParameters(): Map<String, String>

    /** The page's web address: [path] under the site's root, without a double slash. */
    protected fun pageUrl(path: String): String {
        val root = baseUrl.orEmpty().trimEnd('/')
        return if (path.startsWith("http")) path else "$root/${path.trimStart('/')}"
    }

    companion object {
        const val URL = "u"
        const val TITLE = "t"
        const val SECTION = "s"
        const val SUBSECTION = "ss"
        const val AUTHOR = "a"
        const val IMAGE = "im"
        const val PUBLISHED = "pd"
        const val MODIFIED = "md"
        const val WORD_COUNT = "wc"
        const val PAGE_TYPE = "pt"
    }
}

/** A page of the app that is no article (settings, history …): only its type and address. */
abstract class KilkayaScreenTracking(private val pageType: String) : KilkayaBaseTracking() {
    override fun pageParameters() = mapOf(PAGE_TYPE to pageType, URL to pageUrl(pageType))
}

/** An article read in the app. */
data class ArticleKilkaya(
    val url: String,
    val title: String,
    val category: String,
    val image: String,
    val author: String,
    val publishedAt: String,
    val modifiedAt: String,
    val lifestyleCategoryPath: String,
    val wordCount: Int
) : KilkayaBaseTracking() {
    override fun pageParameters() = mapOf(
        PAGE_TYPE to "article",
        URL to pageUrl(url),
        TITLE to title,
        SECTION to category,
        SUBSECTION to lifestyleCategoryPath,
        IMAGE to image,
        AUTHOR to author,
        PUBLISHED to publishedAt,
        MODIFIED to modifiedAt,
        WORD_COUNT to wordCount.toString()
    )
}

/** A video watched in the app. */
data class VideoKilkaya(
    val title: String,
    val image: String,
    val author: String,
    val publishedAt: String,
    val modifiedAt: String,
    val url: String,
    val category: String
) : KilkayaBaseTracking() {
    override fun pageParameters() = mapOf(
        PAGE_TYPE to "video",
        URL to pageUrl(url),
        TITLE to title,
        SECTION to category,
        IMAGE to image,
        AUTHOR to author,
        PUBLISHED to publishedAt,
        MODIFIED to modifiedAt
    )
}

/** A category's feed. */
data class CategoryKilkaya(
    val name: String,
    val fullUrlPath: String,
    val subcategory: String
) : KilkayaBaseTracking() {
    override fun pageParameters() = mapOf(
        PAGE_TYPE to "category",
        URL to pageUrl(fullUrlPath),
        TITLE to name,
        SECTION to name,
        SUBSECTION to subcategory
    )
}

/**
 * An author's page; its address is the site's author path ([authorReplacement], "{authorId}"
 * replaced), set by the tracker from remote config.
 */
data class AuthorKilkaya(val authorId: String?) : KilkayaBaseTracking() {
    var authorReplacement: String? = null

    override fun pageParameters() = mapOf(
        PAGE_TYPE to "author",
        URL to pageUrl(authorReplacement?.replace("{authorId}", authorId.orEmpty()) ?: "author/${authorId.orEmpty()}")
    )
}

class IxteTroKilkaya : KilkayaScreenTracking("history")

class LanguageKilkaya : KilkayaScreenTracking("language")

class RadioKilkaya : KilkayaScreenTracking("radio")

class SettingsKilkaya : KilkayaScreenTracking("settings")

class UserProfileKilkaya : KilkayaScreenTracking("profile")
