/*
 * Routes one callback to one of two fragment actions chosen by callbackId. Id 0 treats the value
 * as a LanguageItem and has the LanguageFragment's view model apply it. Any other id reads an
 * Event2 and posts a scroll to the photo album. Each branch casts the fragment and value without
 * checking, so the fragment passed in must match its id.
 */
package app.language

import androidx.fragment.app.Fragment
import app.events.Event2
import app.leser.ScrollRunnable
import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserPhotoAlbumFragment
import ch.valneZa.i20Min.ui.menu.language.LanguageFragment
import ch.valneza.tmn.data.models.remoteConfig.LanguageItem

class FragmentCallback(
    private val fragment: Fragment,
    private val callbackId: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (callbackId) {
            // Language selected in the language list
            0 -> {
                val listItem = value as LanguageItem
                val languageFragment = fragment as LanguageFragment
                val viewModel = languageFragment.viewModel as LanguageViewModel
                viewModel.applyLang(listItem, languageFragment.requireActivity())
            }

            // Scroll the photo album to the position carried by the event
            else -> {
                val event = value as Event2?
                if (event != null) {
                    // A null event, or a null result from contentIfNotHandled, posts no scroll;
                    // otherwise the scroll is queued on the recycler view rather than run at once.
                    val position = event.contentIfNotHandled as Int?
                    position?.let {
                        val albumFragment = fragment as LeserPhotoAlbumFragment
                        albumFragment.binding.lpafRootRecyclerView.post(
                            ScrollRunnable(
                                albumFragment,
                                it
                            )
                        )
                    }
                }
            }
        }
    }
}
