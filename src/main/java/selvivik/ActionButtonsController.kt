package selvivik

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.community.ButtonStyleType
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.music.ui.player.MediaPlayerView
import ch.valneZa.i20Min.utils.ArticleFunctionStyleProvider
import ch.valneZa.i20Min.widget.ActionBarView
import ch.valneZa.i20Min.widget.BottomNavigationViewWithIndicator
import ch.valneza.unity.domain.misc.string.StringProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The main activity's floating buttons by destination: the back button away from a tab's first
 * screen, the menu button on it, the story's options bar on the story screen while online; and
 * which screens hide the bottom toolbar on scroll, keep room for it, show the reading-aloud
 * buttons or take no offline alert. Made with the tablet flag alone, it answers the destination
 * questions and has no buttons to update.
 */
class ActionButtonsController(
    private val backButton: MaterialButton?,
    private val menuButton: FloatingActionButton?,
    private val stringProvider: StringProvider?,
    private val optionsToolbar: ActionBarView?,
    private val bottomNavigationView: BottomNavigationViewWithIndicator?,
    private val articleFunctionStyleProvider: ArticleFunctionStyleProvider?,
    val isTablet: Boolean = false,
) {
    constructor(isTablet: Boolean) : this(null, null, null, null, null, null, isTablet)

    /** The reading-aloud buttons belong to the story screen. */
    fun isTTSScreenRoot(navController: NavController?): Boolean =
        navController?.currentDestination?.id == R.id.stories_dest

    /** Screens that work offline get no offline alert. */
    fun isIgnoreOfflineAlertDest(destinationId: Int?): Boolean =
        destinationId != null && destinationId in offlineScreens

    fun isHideOnScroll(destination: NavDestination): Boolean = destination.id in scrollingScreens

    /** The tabs' first screens keep room for the bottom toolbar (the music tab's by the radio setting). */
    fun isUseOffsetForDestination(destination: NavDestination, bundle: Bundle?, isCustomRadioTabEnabled: Boolean): Boolean {
        val musicRoot = if (isCustomRadioTabEnabled) R.id.music_new_dest else R.id.music_dest
        return destination.id in tabRoots || destination.id == musicRoot
    }

    fun updateActionButtons(
        navController: NavController?,
        isOnlineMode: Boolean,
        arguments: Bundle? = null,
        isCustomRadioTabEnabled: Boolean = false,
    ) {
        val destination = navController?.currentDestination ?: return
        val isFirstScreen = destination.id == navController.graph.startDestinationId ||
            isUseOffsetForDestination(destination, arguments, isCustomRadioTabEnabled)
        backButton?.visibility = if (isFirstScreen) View.GONE else View.VISIBLE
        menuButton?.visibility = if (isFirstScreen) View.VISIBLE else View.GONE
        optionsToolbar?.visibility =
            if (isOnlineMode && destination.id == R.id.stories_dest) View.VISIBLE else View.GONE
    }

    fun applyBackButtonStyle(style: ButtonStyleType) {
        val button = backButton ?: return
        val colors = articleFunctionStyleProvider?.getCircleButtonStyle(style) ?: return
        button.setIconTintResource(colors.primaryColor)
        button.setStrokeColorResource(colors.primaryColor)
        button.setBackgroundColor(ContextCompat.getColor(button.context, colors.backgroundColor))
    }

    /** The player offers its channels button except on the music tab, which lists them already. */
    fun checkMusicPlayerBlur(navController: NavController, musicPlayerView: MediaPlayerView?) {
        val id = navController.currentDestination?.id
        musicPlayerView?.channelsButtonVisibility(id != R.id.music_dest && id != R.id.music_new_dest)
    }

    private companion object {
        val tabRoots = setOf(
            R.id.front_dest, R.id.video_channel_dest, R.id.lifestyle_dest, R.id.cockpit_dest,
            R.id.profile_dest, R.id.fl_my_view_selector_dest,
        )
        val scrollingScreens = setOf(
            R.id.stories_dest, R.id.category_dest, R.id.comments_dest, R.id.author_details_dest,
            R.id.search_dest, R.id.podcast_details_dest,
        )
        val offlineScreens = setOf(R.id.app_settings_dest, R.id.hidden_settings_dest, R.id.language_dest)
    }
}
