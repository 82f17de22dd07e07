package selvivik

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.FloatingWindow
import androidx.navigation.NavDestination
import app.community.ButtonStyleType
import app.navigation.applyButtonStyle
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.music.ui.player.MediaPlayerView
import ch.valneZa.i20Min.utils.ArticleFunctionStyleProvider
import ch.valneZa.i20Min.widget.ActionBarView
import ch.valneZa.i20Min.widget.BottomNavigationViewWithIndicator
import ch.valneza.unity.domain.misc.string.StringProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The main screen's action buttons for the destination on screen (MainActivity's navigation
 * helper): the back button over pushed screens, the arc-menu button and the options toolbar on the
 * story screens, and the rules that tell the activity where the bottom toolbar, the TTS buttons,
 * the offline prompt and the music player's backdrop belong.
 */
class ActionButtonsController(
    private val backButton: MaterialButton,
    private val menuButton: FloatingActionButton,
    val stringProvider: StringProvider,
    private val optionsToolbar: ActionBarView,
    val bottomNavigationView: BottomNavigationViewWithIndicator,
    private val articleFunctionStyleProvider: ArticleFunctionStyleProvider,
) {

    /** The screens of a story: the arc menu, its options and TTS act on them. */
    private fun isStoryDestination(destinationId: Int?): Boolean =
        destinationId == R.id.story_detail || destinationId == R.id.slideshow_dest

    /**
     * Back shows over any screen pushed above a tab's root. The arc menu and the options act on a
     * story and need the network (like, comment, share), so they show on a story while online.
     */
    fun updateActionButtons(
        navController: NavController?,
        isOnlineMode: Boolean,
        arguments: Bundle? = null,
        isCustomRadioTabEnabled: Boolean = false,
    ) {
        val destinationId = navController?.currentDestination?.id
        val isPushed = navController?.previousBackStackEntry != null
        backButton.visibility = if (isPushed) View.VISIBLE else View.GONE
        val storyActions = isStoryDestination(destinationId) && isOnlineMode
        menuButton.visibility = if (storyActions) View.VISIBLE else View.GONE
        optionsToolbar.visibility = if (storyActions) View.VISIBLE else View.GONE
    }

    /** The open music player hides the screen behind it, a story or a tab, behind an opaque backdrop. */
    fun checkMusicPlayerBlur(@Suppress("UNUSED_PARAMETER") navController: NavController, musicPlayerView: MediaPlayerView?) {
        musicPlayerView?.setBackdropOpaque()
    }

    /** TTS reads the story on screen, so its buttons belong to the story screen alone. */
    fun isTTSScreenRoot(navController: NavController?): Boolean =
        navController?.currentDestination?.id == R.id.story_detail

    /** Settings screens work offline: no offline prompt over them. */
    fun isIgnoreOfflineAlertDest(destinationId: Int?): Boolean =
        destinationId == R.id.app_settings_dest || destinationId == R.id.hidden_settings_dest ||
            destinationId == R.id.language_dest

    /**
     * On a tab's first screen (the start of the tab's own graph, not of a screen's nested graph), on a
     * story and under a dialog (a sheet over the screen before it) the bottom toolbar (the tabs, the
     * options and the music bar) is there and slides away while scrolling.
     */
    fun isHideOnScroll(destination: NavDestination): Boolean =
        isStoryDestination(destination.id) || destination.parent?.run { parent == null && startDestinationId == destination.id } == true ||
            destination is FloatingWindow

    /**
     * Screens whose content leaves room at the bottom for the toolbar: the music tab's screens,
     * where the player bar sits; with the radio in its own custom tab the music tab has no bar.
     */
    fun isUseOffsetForDestination(destination: NavDestination, arguments: Bundle?, isCustomRadioTabEnabled: Boolean): Boolean =
        !isCustomRadioTabEnabled &&
            (destination.id == R.id.music_new_dest || destination.id == R.id.podcast_details_dest)

    /** The back button takes the circle colours of the content kind on screen. */
    fun applyBackButtonStyle(style: ButtonStyleType) {
        backButton.applyButtonStyle(articleFunctionStyleProvider.getCircleButtonStyle(style))
    }
}
