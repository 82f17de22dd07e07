/*
 * Handles one-argument callbacks for four hosts, picked by kind. Kind 0 shows a loaded video in
 * the video fragment. Kind 1 looks up a lifestyle ad layout for the articles adapter. Kind 2
 * reacts to upload-counter updates in the main activity. Any other kind closes the avatar chooser.
 * Kind 1 returns the adapter's result directly; every other branch falls through and returns Unit.
 */
package app.callbacks

import androidx.lifecycle.lifecycleScope
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.ui.front.adapters.ArticlesAdapter
import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment
import ch.valneZa.i20Min.video.databinding.UnityVideoViewFragmentBinding
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment
import ch.valneza.unity.leserreporter.model.UploadsCounterModel
import ch.valneza.unity.sdk.model.domain.VideoElement
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unitystory.misc.extensions.showSystemUI
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.launch
import app.session.LoginViewModel
import tracking.ContentType

/** Multi-dispatch handler for callbacks that originate from many different sources. */
class SwitchedHandler(
    private val target: Any,
    private val kind: Int,
) :
        (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val video = p1 as VideoElement?
                val fragment = target as UnityVideoViewFragment
                // If the fragment is not added, kind 0 does nothing at all: no view changes,
                // tracking or connection setup run.
                if (fragment.isAdded) {
                    (fragment.binding as UnityVideoViewFragmentBinding).vvfAdButtonsPanel.usivpAdPanel.beGone()
                    (fragment.binding as UnityVideoViewFragmentBinding).vvfItemWebView.beGone()
                    (fragment.binding as UnityVideoViewFragmentBinding).vvfJwPlayerView.beVisible()

                    // Leaving fullscreen and restoring the system UI resets the player first, so
                    // the landscape check below is the only thing that can turn fullscreen back
                    // on.
                    if (fragment.jwPlayerView.isFullScreen) {
                        fragment.jwPlayerView.setFullscreen(false)
                        val activity = fragment.activity
                        if (activity != null) activity.showSystemUI()
                    }

                    fragment.trackWelredor()
                    // A null video throws here, after the Welredor tracking has already run.
                    video!!
                    // The SignalR setup runs in a coroutine on the fragment's lifecycleScope,
                    // which is cancelled when that lifecycle is destroyed.
                    fragment.lifecycleScope.launch {
                        video.setupSignalRConnection(fragment)
                    }

                    // Auto-fullscreen happens only when the view model does not suppress it and
                    // the player view's context reports landscape orientation.
                    if (!fragment.videoViewModel.suppressAutoFullscreen &&
                        (fragment.binding as UnityVideoViewFragmentBinding).vvfJwPlayerView.context.isLandscapeOrientation
                    ) {
                        fragment.jwPlayerView.setFullscreen(true)
                    }

                    // Page-view and view-content tracking both key on the video id; the title
                    // passed is null when the video has no content.
                    fragment.pageViewTracker.get().trackPageView(video.id)
                    fragment.trackMeta.get().trackViewContent(
                        video.id,
                        video.mainCategoryName,
                        video.content?.title,
                        ContentType.VIDEO,
                    )
                }
            }
            1 -> return ArticlesAdapter.getLifestyleAdLayoutId(target as ArticlesAdapter, p1 as String)
            2 -> {
                val counter = p1 as UploadsCounterModel
                val activity = target as MainActivity
                activity.mainViewModel.updateUploadsSnackBar(activity.binding.amMainViewContainer, counter)
                // The snackbar is updated for every status, and an ERROR status also opens the
                // upload-failed dialog.
                if (counter.status == Resource.Status.ERROR) {
                    (target as MainActivity).navigator.get().showUploadFailedDialog()
                }
            }
            else -> {
                val success = p1 as Boolean?
                val fragment = target as AvatarChooserFragment
                // The login state is updated before the progress bar is hidden and the chooser is
                // dismissed.
                val loginState = fragment.avatarViewModel.value as LoginViewModel
                loginState.updateLoginState(false, true)

                fragment.binding!!.acfProgressBar.beGone()
                fragment.dismiss()
            }
        }
        return Unit
    }
}
