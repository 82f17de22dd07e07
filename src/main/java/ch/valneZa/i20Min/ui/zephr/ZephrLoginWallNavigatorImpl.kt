package ch.valneZa.i20Min.ui.zephr

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import app.factory.Navigator
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWallNavigator
import ch.valneZa.i20Min.ui.zephr.widget.ZephrSnackBar
import ch.valneza.tmn.data.models.network.UserJourneySlug

/**
 * Opens what the Zephr login wall shows, over the selected tab of the activity that [navigator]
 * serves: the wall's overlay (ZephrOverlayFragment) full screen or as a dialog, and a notification
 * bar, whose tap opens the dialog that follows it.
 */
class ZephrLoginWallNavigatorImpl(private val navigator: Navigator) : ZephrLoginWallNavigator {

    /**
     * The overlay hands its login result to the screen that opened it (that screen's back-stack
     * entry), where [onLoggedInCallback] gets it once.
     */
    override fun openZephrWall(
        elements: UserJourneySlug,
        asDialog: Boolean,
        animate: Boolean,
        onLoggedInCallback: ((Boolean) -> Unit)?
    ) {
        val controller = navigator.overlayNavController ?: return
        val opener = controller.currentBackStackEntry
        val options = if (animate) NavOptions.Builder()
            .setEnterAnim(android.R.anim.fade_in).setExitAnim(android.R.anim.fade_out)
            .setPopEnterAnim(android.R.anim.fade_in).setPopExitAnim(android.R.anim.fade_out)
            .build() else null
        controller.navigate(
            R.id.zephr_overlay_dest,
            ZephrOverlayFragmentArgs.Builder(elements, asDialog).build().toBundle(),
            options
        )
        if (opener == null || onLoggedInCallback == null) return
        val result = opener.savedStateHandle.run {
            remove<Boolean>(ZephrOverlayFragment.ZEPHR_LOGIN_RESULT_KEY)
            getLiveData<Boolean>(ZephrOverlayFragment.ZEPHR_LOGIN_RESULT_KEY)
        }
        result.observe(opener, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                result.removeObserver(this)
                onLoggedInCallback(value)
            }
        })
    }

    override fun openZephrDialog(elements: UserJourneySlug, animate: Boolean) =
        openZephrWall(elements, asDialog = true, animate = animate)

    /** The notification bar over the activity; it stays until it is closed or tapped. */
    override fun openZephrOverlay(elements: UserJourneySlug) {
        val root = navigator.activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        // The bar's own container: the bar hides it again when it goes.
        val container = root.findViewWithTag<FrameLayout>(BAR_CONTAINER_TAG) ?: FrameLayout(root.context).also {
            it.tag = BAR_CONTAINER_TAG
            root.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        ZephrSnackBar.show(
            container, elements,
            onClick = { slug -> slug.dialog?.let { openZephrDialog(it) } },
            onDeepLink = { link, _ -> navigator.dispatchDeepLink(link) },
            duration = Int.MAX_VALUE
        )
    }

    override fun openSearchWithWall() = navigator.openSearch()

    private companion object {
        const val BAR_CONTAINER_TAG = "zephrNotificationBar"
    }
}
