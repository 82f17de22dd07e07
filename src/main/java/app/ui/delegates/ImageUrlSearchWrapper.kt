/*
 * Prepares a page of search teasers. Image URLs are set first from the context's image sizes and
 * AVIF setting. Lifestyle sorting is then applied only when the context enables it.
 */
package app.ui.delegates

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.repository.search.SearchWrapper
import images.ImageUrlUtils
import ch.valneZa.i20Min.base.ui.DefaultArticleType

class ImageUrlSearchWrapper(
    private val viewModel: ArticleSearchContext,
    private val lifeStyleSorter : LifeStyleSortWrapper
) : SearchWrapper {
    override fun transform(items: List<ArticleTeaser>): List<ArticleTeaser> {
        ImageUrlUtils.setImageUrl(
            items, viewModel.config.unityImageSizes,
            DefaultArticleType,
            viewModel.config.imageSettingsConfig?.useAvifFormat,
            false
        )
        // When lifestyle sorting is off, the sorter is skipped whatever its own flag holds.
        if(viewModel.lifeStyleSortEnabled) {
            return lifeStyleSorter.transform(items)
        }
        // With sorting disabled, the items keep their order.
        return items
    }

    /**
     * The initial flag reaches the sorter only while sorting is enabled; otherwise the call does
     * nothing.
     */
    override fun setInitial(value: Boolean) {
        if(viewModel.lifeStyleSortEnabled) {
            lifeStyleSorter.sortByLifeStyle = value
        }
    }
}
