/*
 * Handles clicks for three unrelated screens, chosen by caseIndex, and casts the shared target to
 * the type that branch expects. Index 0 records an author mail click and then starts the author's
 * email action. Index 1 opens search with a wall from a search image view. Every other index opens
 * the location permission fragment's agbUrl in the internal browser.
 */
package author.ui

import android.view.View
import ch.valneZa.i20Min.base.widget.SearchImageView
import ch.valneZa.i20Min.ui.authorDetails.AuthorDetailsFragment
import ch.valneZa.i20Min.ui.location.LocationPermissionFragment
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import app.overlay2.CustomOverlayHost
import app.overlay2.openSearchWithWall
import app.ui.AppNavigationProvider2
import clicks.ClickSettings

/**
 * The caller must pair each caseIndex with a target of the matching type, or the cast in that
 * branch throws ClassCastException.
 */
class AuthorClickListener(
    private val target: Any,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val authorFragment = target as AuthorDetailsFragment
                // Tracking runs before onEmailButtonClick. Nullable author and article values
                // become empty strings through orEmpty, so the tracker never receives null.
                authorFragment.unityTrackingManager.trackAuthorSocialClick(
                    "mail_click",
                    authorFragment.viewModel.authorInfo.value?.authorName.orEmpty(),
                    authorFragment.viewModel.authorJobTitle.orEmpty(),
                    authorFragment.args.mainCategoryFullUrlPath.orEmpty(),
                    authorFragment.args.isVideoItem,
                    authorFragment.args.articleId.orEmpty(),
                    authorFragment.args.articleTitle.orEmpty(),
                    authorFragment.args.videoId.orEmpty(),
                    authorFragment.args.videoTitle.orEmpty(),
                )
                authorFragment.viewModel.onEmailButtonClick()
            }

            1 -> {
                val searchImageView = target as SearchImageView
                // Search opens only when ClickSettings allows the click. The activity cast throws
                // if it is not an AppNavigationProvider2.
                if (ClickSettings.isClickable()) {
                    ((searchImageView.context.getActivity() as AppNavigationProvider2).provideBaseAppNavigator() as CustomOverlayHost)
                        .openSearchWithWall()
                }
            }

            else -> {
                // This branch also catches negative indexes and any index above 1. For those
                // indexes the target must be a LocationPermissionFragment.
                val permissionFragment = target as LocationPermissionFragment
                permissionFragment.navigator.get().openInternalBrowserWithAnimation(
                    permissionFragment.locationPromptManager.get().agbUrl,
                    true,
                    false,
                    true,
                )
            }
        }
    }
}
