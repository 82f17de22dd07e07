/*
 * Turns a remote list of content items into a feed of article teasers for one loading request.
 * loadArticleTeasers picks the request URL, maps each emission of the upstream flow into
 * ArticleTeaser objects, and hands the list to ArticleProcessor. Every teaser uses the same
 * remote-config feed item template, read once per call, for its settings, styles and image variant
 * keys. The result is always wrapped in Resource.success, and the work runs on the IO dispatcher.
 */
package app.articles

import android.net.Uri
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.misc.utils.TimeUtils
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unity.sdk.model.data.Settings
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.repository.extensions.model.formatCommunityNumberShort
import ch.valneza.unitysdk.data.repository.util.Resource
import app.unity.factories.AnalyticsRepository
import ch.valneZa.i20Min.domain.locale.LocaleManager
import feeds.ArticleProcessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Holds no mutable state of its own, so separate calls to loadArticleTeasers do not affect each
 * other.
 */
class ArticleTeaserRepository(
    private val analyticsRepository: AnalyticsRepository,
    private val appDispatchers: AppDispatchers,
    private val unityPushApi: UnityPushApi,
    private val unityDataConfig: UnityDataConfig,
    private val headersProvider: MultilingualHeaderProvider,
    private val localeManager: LocaleManager,
    private val config: FirebaseConfigValuesProvider,
    private val feedsLoadingPostProcessor: ArticleProcessor
) {

    // Fills variants missing on the image with its "big" variant, using the template's variant keys.
    private fun prepareImage(image: ArticleContent.Image?, teaser: ArticleTeaser?): ArticleContent.Image? {
        // Nothing changes when the image, its variants map or its "big" entry is missing, or when
        // the template has no image variants.
        image?.variants?.get("big")?.let { bigImageVariant ->
            teaser?.content?.image?.variants?.forEach { imageVariant ->
                image.variants?.let { variants ->
                    if (!variants.containsKey(imageVariant.key)) {
                        // Only absent keys are filled, so existing variants are kept, and the same
                        // "big" object ends up stored under several keys.
                        variants[imageVariant.key] = bigImageVariant
                    }
                }
            }
        }
        // Returns the same instance it was given, with its map changed in place, not a copy.
        return image
    }

    /**
     * For storyUrl "s/((metadataId))/v" and metadataId "42" this gives "s/42/v". A null or empty
     * value for either argument gives null.
     */
    private fun getStoryUrl(storyUrl: String?, metadataId: String?): String? =
        if (storyUrl.isNullOrEmpty() || metadataId.isNullOrEmpty()) null
        else storyUrl.replace("((metadataId))", metadataId)

    fun loadArticleTeasers(parameters: ArticlesLoadingParameters): Flow<Resource<ArticlesFeed>> {
        // Read once here, so all items of every emission share this template, even if the config
        // changes while the flow is collected.
        val feedItemTemplate = config.feedItemTemplate
        // Used when the template, its content or its settings are null; each item later copies it
        // with its own likes and commenting flags.
        val settings = feedItemTemplate?.content?.settings
            ?: Settings(showTeasersBottomBorder = "true")

        // True only for a hierarchical URL whose multilanguageignore query value parses as true
        // while the locale is not the default one. For example, "x?multilanguageignore=true" with
        // a non-default locale gives true.
        val isDefaultLanguage =
            !Uri.parse(parameters.url).isOpaque && Uri.parse(parameters.url)
                .getQueryParameter("multilanguageignore")
                ?.toBoolean() == true && !localeManager.isDefaultLanguage()

        // When the flag is true, the upstream call gets a null URL instead of the request URL.
        val url = if (isDefaultLanguage) null else parameters.url

        // The header map is read once, when the flow is built, and the same map goes with the
        // request.
        return analyticsRepository.getIxteTro(url, headersProvider.headersMap).map { content ->
            val storyUrl = unityPushApi.appPreferences.storyUrl
            // Turned into a string so it can be compared with each item's tenantId; items from
            // other tenants are dropped.
            val tenantId = unityDataConfig.tenantId.toString()

            // Is null when the content or its items are null, and that null is passed on to the
            // processor unchanged.
            val items = content?.items?.filter {
                it.tenantId == tenantId
            }?.map { item ->
                val deltaTime = item.duration?.toLongOrNull()

                // metadataUrl stays null when no story URL can be built, while metadataUrlV2 gets
                // an empty string. The teaser's duration is formatted only for parsed values above
                // zero, so 0, negative or unparsable input gives "".
                ArticleTeaser(
                    id = item.contentId,
                    tenantId = item.tenantId,
                    type = item.type,
                    metadataUrl = getStoryUrl(storyUrl, item.contentId),
                    content = ArticleContent(
                        title = item.title,
                        titleHeader = item.titleHeader,
                        url = item.url,
                        image = prepareImage(item.image, feedItemTemplate),
                        lead = item.lead,
                        settings = settings.copy(
                            likesEnabled = item.likesEnabled.toString(),
                            commentingEnabled = item.commentingEnabled.toString()
                        ),
                        styles = feedItemTemplate?.content?.styles,
                        duration = deltaTime.toString(),
                        useEmbedUrl = feedItemTemplate?.content?.useEmbedUrl ?: false,
                        openInNewWindow = item.openInNewWindow,
                    ),
                    imageRatioFormat = "medium",
                    useEmbeddedUrl = feedItemTemplate?.useEmbeddedUrl ?: false,
                    commentsData = CommunityData(
                        contentRatings = item.contentRatingsCount,
                        comments = item.commentsCount,
                        shares = item.sharesCount,
                        contentRatingsFormatted = formatCommunityNumberShort(item.contentRatingsCount),
                        commentsFormatted = formatCommunityNumberShort(item.commentsCount),
                        sharesFormatted = formatCommunityNumberShort(item.sharesCount)
                    ),
                    duration = if ((deltaTime ?: 0) > 0) TimeUtils.Format.duration(deltaTime) else "",
                    metadataUrlV2 = getStoryUrl(storyUrl, item.contentId).orEmpty(),
                    nextPageLink = content.nextLink
                )
            }

            // Only ArticleTeaser elements of the processor's output are kept. pageInfo takes the
            // next link from the content and is null when the content is null.
            Resource.success(
                ArticlesFeed(
                    items = feedsLoadingPostProcessor.process(
                        items,
                        parameters.adPath
                    )?.filterIsInstance<ArticleTeaser>(),
                    pageInfo = ContentData(gatewayContentId = null, nextPageLink = content?.nextLink, null)
                )
            )
        }.flowOn(appDispatchers.io)
    }
}
