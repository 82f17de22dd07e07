package ch.valneZa.i20Min.ui.front.viewholders

import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserPhotoAlbumFragment
import ch.valneZa.i20Min.ui.menu.language.LanguageFragment
import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.tmn.data.models.network.UserAvatarItem
import app.ui.viewbinding.AvatarChooserBinding
import app.ui.viewbinding.LanguageBinding
import app.language.LanguageAdapter
import ch.valneza.tmn.data.models.remoteConfig.LanguageItem
import timber.log.Timber

/**
 * Dispatches on arity to one of four handlers; receiver and param1 must have the types that branch
 * casts to, or a ClassCastException is thrown. Any arity above 3 falls through to the avatar
 * branch.
 */
class FrontUiCallback(private val receiver: Any?, private val arity: Int) : kotlin.Function1<Any?, Any> {
    override fun invoke(param1: Any?): Any {
        if (arity == 1) { // LanguageFragment: show the new items
            val items = param1 as List<*>
            val _binding = (receiver as LanguageFragment).binding as LanguageBinding
            val adapter = _binding.recyclerView.adapter
            // Items are dropped when the adapter is not a LanguageAdapter; notifyDataSetChanged
            // redraws the whole list because no diff is computed.
            @Suppress("UNCHECKED_CAST")
            if (adapter is LanguageAdapter) { adapter.items = items as List<Pair<LanguageItem, Boolean>>; adapter.notifyDataSetChanged() }
            return Unit
        }
        // A ticker page asks for its next batch (older events).
        if (arity == 2) { (receiver as StoryDetailsFragment).loadStory(true, true, true, true); return Unit }
        // Requires a non-null binding; a null title clears the text.
        if (arity == 3) { (receiver as LeserPhotoAlbumFragment).binding!!.lpafTitleTextView.setText(param1 as String?); return Unit }
        // enable the button when an avatar is selected
        val avatar = param1 as UserAvatarItem?
        Timber.i("avatar enable " + (avatar != null))
        val b = (receiver as AvatarChooserFragment).binding as AvatarChooserBinding?
        b!!.upfEditProfile.setEnabled(avatar != null)
        return Unit
    }
}
