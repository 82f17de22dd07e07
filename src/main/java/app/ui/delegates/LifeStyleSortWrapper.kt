/*
 * Sorts search teasers by their lifestyle flag while sortByLifeStyle is set, and returns the input
 * list untouched otherwise.
 */
package app.ui.delegates

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.repository.search.SearchWrapper

class LifeStyleSortWrapper : SearchWrapper {
    /**
     * Starts true, so sorting happens until setInitial or a direct write turns it off.
     */
    var sortByLifeStyle: Boolean = true

    override fun setInitial(value: Boolean) {
        sortByLifeStyle = value
    }

    // Non-lifestyle articles come before lifestyle ones
    private class LifeStyleComparator : Comparator<ArticleTeaser> {
        override fun compare(a: ArticleTeaser, b: ArticleTeaser): Int {
            return compareValues(a.isLifeStyle, b.isLifeStyle)
        }
    }

    override fun transform(items: List<ArticleTeaser>): List<ArticleTeaser> {
        return if(sortByLifeStyle) {
            // sortedWith returns a new stable-sorted list and compareValues puts false before
            // true, so [L1, N1, L2, N2] becomes [N1, N2, L1, L2].
            items.sortedWith(LifeStyleComparator())
        } else {
            items
        }
    }
}
