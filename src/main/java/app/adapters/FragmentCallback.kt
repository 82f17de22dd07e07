/*
 * One function object serves several screens, and the caseIndex fixed at construction chooses the
 * branch. Each branch casts target and value to the types its case expects, so a wrong pairing
 * throws on the first call. Branches that only touch views return Unit, while cases 2 and 3 return
 * whatever the fragment's companion handler returns. The else branch covers every index other than
 * 0 to 4.
 */
package app.adapters

import ch.valneZa.i20Min.base.subcategoryoverlay.ui.subcategoryList.SubcategoryOverlay
import ch.valneZa.i20Min.ui.authorDetails.AuthorDetailsFragment
import ch.valneZa.i20Min.ui.front.FrontRootTabFragment
import ch.valneZa.i20Min.ui.menu.betatest.BetaTestSettingsFragment
import ch.valneza.unity.leserreporter.data.api.model.PhotoAlbum
import ch.valneza.unity.leserreporter.ui.description.LeserReporterDescriptionFragment
import customtab.CustomTabPage
import api.ApiResponse
import ch.valneZa.i20Min.subcategoriesoverlay.domain.model.category.SubcategoryType

class FragmentCallback(val target: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // A null page is allowed here and goes to the blank-page branch.
                val page = value as CustomTabPage?
                val fragment = target as FrontTabFragment
                // No page means the web view is cleared
                if (page == null) {
                    fragment.binding.wctfWebView.loadUrl("about:blank")
                } else {
                    // The page's headers are sent along with its URL.
                    fragment.binding.wctfWebView.loadUrl(page.url, page.headers)
                }
                Unit
            }
            1 -> {
                // A null value leaves both toggles as they are.
                val checked = value as Boolean?
                if (checked != null) {
                    val fragment = target as BetaTestSettingsFragment
                    fragment.binding.btsTaltaFenToggle.isChecked = checked
                    // This skips the toggle's transition animation, so the restored state shows at
                    // once.
                    fragment.binding.btsTaltaFenToggle.jumpDrawablesToCurrentState()
                    fragment.binding.btsTaltaFenToggle.isClickable = true
                    // The participation toggle can only be tapped while the first toggle is
                    // checked; for example, false from the observer locks both settings in their
                    // off state.
                    fragment.binding.btsParticipationToggle.isClickable =
                        fragment.binding.btsTaltaFenToggle.isChecked
                }
                Unit
            }
            2 -> FrontRootTabFragment.handleLoginState(target as FrontRootTabFragment, value as ApiResponse<Boolean>?)
            // This is a non-null cast, so a null album throws here.
            3 -> LeserReporterDescriptionFragment.onAlbumRemoved(target as LeserReporterDescriptionFragment, value as PhotoAlbum)
            4 -> {
                val canLoadMore = value as Boolean?
                (target as AuthorDetailsFragment).binding.adfLoadMoreButton.isEnabled = canLoadMore == true
                Unit
            }
            else -> {
                val selection = value as SubcategoryType?
                (target as SubcategoryOverlay).onSelectionLoaded(selection)
                Unit
            }
        }
    }
}
