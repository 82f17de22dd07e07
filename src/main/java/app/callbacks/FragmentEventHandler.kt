/*
 * Maps a kind code to one UI reaction on the matching target. The reactions are: setting article
 * tracking data on the player view, forwarding a photo album to a LeserReporterElvoNorFragment
 * helper, opening the push settings dialog through the navigator, feeding a list to the story
 * feed, or showing an avatar under review. The result is the helper's return value for kind 1 and
 * Unit otherwise. Unknown kinds fall to the avatar branch, which casts target to
 * AvatarChooserFragment.
 */
package app.callbacks

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.R as BaseR
import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.tmn.data.models.network.ProfileAvatar
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.leserreporter.data.api.model.PhotoAlbum
import ch.valneza.unity.leserreporter.ui.elvoNor.LeserReporterElvoNorFragment
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.misc.extensions.loadRoundImageWithCookie

class FragmentEventHandler(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> with(target as ch.valneZa.i20Min.video.ui.UnityVideoViewFragment) {
                binding.vvfJwPlayerView.setTrackingData(value as UnityArticle)
            }
            1 -> return LeserReporterElvoNorFragment.onPhotoAlbumChanged(
                target as LeserReporterElvoNorFragment,
                value as PhotoAlbum?
            )
            2 -> with(target as MainActivity) {
                (navigator.get() as AppNavigator).openPushSettingsDialog()
            }
            3 -> with(target as StoryDetailsFragment) {
                val list = value as List<Nothing>?
                feedAdapterLazy.value.setLazyLoad()
                feedAdapterLazy.value.submitList(list)
            }
            else -> with(target as AvatarChooserFragment) {
                // The pair carries the avatar and a string passed as the third argument to
                // loadRoundImageWithCookie. A null pair means nothing to show, so the upload group
                // is hidden instead.
                val pair = value as Pair<ProfileAvatar, String>?
                if (pair != null) {
                    // Picks the dark or light avatar variant; a null context makes the check
                    // false, so the light image is used, together with the login hero icon
                    // drawable.
                    binding!!.stlImageUploadView.loadRoundImageWithCookie(
                        if (context?.isDarkMode() == true) pair.first.dark else pair.first.light,
                        R.drawable.ic_login_hero_icon,
                        pair.second
                    )
                    binding!!.acfPreviewTextView.setText(BaseR.string.InReview)
                    binding!!.acfUploadGroupContainer.beVisible()
                    // While the avatar is in review, taking a new photo and editing the profile
                    // are disabled; the avatar branch of UiStateUpdater turns editing back on.
                    binding!!.acfTakePhotoButton.isEnabled = false
                    binding!!.upfEditProfile.isEnabled = false
                } else {
                    binding!!.acfUploadGroupContainer.beGone()
                }
            }
        }
        return Unit
    }
}
