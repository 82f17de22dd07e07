/*
 * Runs one of five reactions to a single argument, picked by kind: opening a video category,
 * testing an item's type, reloading a story, refreshing a photo album, or filling the avatar list.
 * Each kind expects a different type for the target and argument, so a wrong pairing throws at the
 * cast.
 */
package app.callbacks

import androidx.navigation.fragment.findNavController
import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserPhotoAlbumFragment
import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment
import ch.valneza.unity.sdk.model.data.NetworkState
import alvi.support.TypedItem
import mx.FragmentRunnable
import app.avatar.AvatarListAdapter

// The kind given at construction selects which callback this instance runs.
class FragmentEventHandler2(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? = when (kind) {
    0 -> {
      val category = p0 as String
      val fragment = target as UnityVideoViewFragment
      fragment.findNavController().popBackStack()
      // The categories view model is asked to switch only when the navigator reports that it could
      // not open the category as a tab.
      if (!fragment.navigator.openVideoCategoryTab(category)) {
        fragment.categoriesViewModel.goToAnotherCategory(category)
      }
      Unit
    }
    1 -> {
      val item = p0 as TypedItem
      // Returns a Boolean, so this kind works as a filter: true only when the item's type equals
      // the wrapped string.
      item.type == target as String
    }
    2 -> {
      (target as StoryDetailsFragment).loadStory(true, true, true)
      Unit
    }
    3 -> {
      val state = p0 as NetworkState?
      if (state == NetworkState.LOADED) {
        val fragment = target as LeserPhotoAlbumFragment
        // Posting runs the runnable on a later pass of the view's message queue; the binding must
        // not be null here, or this throws.
        fragment.binding!!.lpafSwipeRefresh.post(FragmentRunnable(fragment, 1))
      }
      Unit
    }
    else -> {
      val avatarItems = p0 as List<*>?
      val fragment = target as AvatarChooserFragment
      val adapter = fragment.binding!!.avatarRecyclerView.adapter
      @Suppress("UNCHECKED_CAST")
      if (adapter is AvatarListAdapter) adapter.submitList(avatarItems as List<Nothing>?)
      Unit
    }
  }
}
