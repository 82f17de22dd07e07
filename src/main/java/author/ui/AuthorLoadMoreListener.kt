/*
 * On click, it shows the items progress bar and hides the load-more button, then asks the
 * fragment's view model to load more articles.
 */
package author.ui

import android.view.View
import ch.valneZa.i20Min.ui.authorDetails.AuthorDetailsFragment
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beVisible

class AuthorLoadMoreListener(private val fragment: AuthorDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment.binding) {
            adfItemsProgressBar.beVisible()
            adfLoadMoreButton.beInvisible()
        }
        fragment.viewModel.loadMoreArticles()
    }
}
