package articles

import android.view.View
import androidx.lifecycle.Observer
import app.callbacks.StoryShareAction
import app.story.details.StoryDetailsCallback
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.domain.UnityStoryResult
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/**
 * Shows what the story view model loads while the screen has its view: the progress bar follows
 * the loading, and [StoryDetailsCallback] opens the story (its page, comment footer, login wall and
 * tracking) or says it failed; a story that has loaded asks for its related articles.
 */
class ArticleDataHandler(private val fragment: StoryDetailsFragment, kind: Int) : Observer<Resource<UnityStoryResult>> {
    private val callback = StoryDetailsCallback(fragment, kind)

    override fun onChanged(value: Resource<UnityStoryResult>) {
        if (value.status == Resource.Status.REFRESHING || fragment.view == null) return
        if (value.data?.isContentRefresh != true) {
            fragment.binding.insProgressBar.root.visibility =
                if (value.status == Resource.Status.LOADING) View.VISIBLE else View.GONE
        }
        // A success without a story goes back through the dispatcher, where the story screen's own
        // back handling runs first (the callback's activity back press would skip it).
        if (value.status == Resource.Status.SUCCESS && value.data == null) {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            return
        }
        callback(value)
        if (value.status == Resource.Status.SUCCESS && value.data?.isContentRefresh == false) StoryShareAction(fragment, 1).invoke()
    }
}
