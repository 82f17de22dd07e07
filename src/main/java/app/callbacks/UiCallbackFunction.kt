/*
 * Dispatches one callback by id. Id 0 shows the video header panel and fills the header and
 * options menu from a teaser. Id 1 passes an updated list to the upload fragment. Id 2 toggles the
 * main back button. Id 3 returns the private SharedPreferences named by param. Any other id opens
 * an album's photos from the list screen.
 */
package app.callbacks

import android.content.Context
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.leserbuilder.model.ValsaniaAlbumItemModel
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment
import ch.valneza.unity.leserreporter.ui.upload.LeserReporterUploadFragment
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import listfeature.ListScreen

class UiCallbackFunction(private val instance: Any, private val id: Int) : Function1<Any, Any> {
    override fun invoke(param: Any): Any = when(id) {
        0 -> {
            val teaser = param as ArticleTeaser
            val fragment = instance as UnityVideoViewFragment
            fragment.binding.vwfVideoHeaderPanel.beVisible()
            fragment.headerHolder.update(teaser)
            fragment.navigator.updateOptionsMenu(teaser, true)
            Unit
        }
        1 -> LeserReporterUploadFragment.onListUpdated(instance as LeserReporterUploadFragment, param as List<*>)
        2 -> (instance as MainActivity).binding.backButton.beVisibleIf(param as Boolean)
        // This is the only branch that does not return Unit: the caller receives the
        // SharedPreferences object.
        3 -> (instance as Context).getSharedPreferences(param as String, Context.MODE_PRIVATE)
        else -> {
            val model = param as ValsaniaAlbumItemModel
            val screen = instance as ListScreen
            // albumSource comes from the screen itself, so the photos open with the source of the
            // album it lists.
            screen.navigator.openAlbumPhotos(screen, model, screen.albumSource)
            Unit
        }
    }
}
