/*
 * Styles a Material BottomNavigationView and its host activity's window to match the selected tab.
 * updateColors makes two passes. The first picks the status-bar color, the view and navigation-bar
 * background and the icon styles. The second picks the tab text and icon colors, builds
 * three-state color lists from them, re-tints the tab icons through setTabIcon and hands the
 * profile and music tabs to updateProfileTab and updateRadioTab. setOnlineMode enables or disables
 * the video and music tabs and then reruns updateColors for the current selection, so the disabled
 * color takes effect at once. A keyed view tag records whether tracking is off, and
 * setSelectedItemWithCallback changes the selection and then runs a delayed callback only while
 * the activity can still show UI.
 */
package app.navigation

import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import config.AppConfig
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import app.insets.setDarkNavigationBar
import app.insets.setLightNavigationBar
import util.UnitConverter
import app.views.ViewRefresher
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.R as BaseR
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.music.ui.playerbar.MediaPlayerBarView
import ch.valneZa.i20Min.video.R as VideoR
import ch.valneZa.i20Min.widget.BottomNavigationViewWithIndicator
import ch.valneza.unity.comments.model.CircleButtonStyle
import ch.valneza.unity.leserreporter.extensions.parseRgbaColor
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import ch.valneza.unity.ui.base.misc.extensions.isValidContextForDisplayingUI
import ch.valneza.unity.ui.base.misc.extensions.statusBarForceDark
import ch.valneza.unity.ui.base.misc.extensions.updateStatusBarStyle
import com.google.android.material.button.MaterialButton
import gamification.GamificationManager
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Key for the tag read and written by enableTracking and isTrackingEnabled. Keyed View.setTag
 * requires an application resource id as its key, so this value has to remain a valid id.
 */
private const val TRACKING_ENABLED_TAG = 2131429434

/**
 * The tabs that setOnlineMode enables or disables together. An id missing from the menu is
 * skipped, because findItem returns null for it.
 */
val onlineTabIds = listOf(
    R.id.video,
    R.id.music
)

/**
 * Tracking is stored inversely. Enabling clears the tag to null and disabling stores false, so a
 * view that was never tagged counts as enabled.
 */
fun BottomNavigationView.enableTracking(enable: Boolean) {
    if (enable) {
        setTag(TRACKING_ENABLED_TAG, null)
    } else {
        setTag(TRACKING_ENABLED_TAG, false)
    }
}

/**
 * Only a missing tag means enabled. Any non-null value, even true, reads as disabled.
 */
fun BottomNavigationView.isTrackingEnabled(): Boolean {
    val enabled = getTag(TRACKING_ENABLED_TAG)
    if (enabled == null) {
        return true
    } else {
        return false
    }
}

/**
 * With inOnline false, the video and music items lose state_enabled, so they match the third row
 * of the state list and draw in the disabled color. updateColors then re-derives every color for
 * the current selectedItemId, and profileBadgeCount becomes the profile title.
 */
fun BottomNavigationView.setOnlineMode(
    inOnline: Boolean,
    navigationPlayerId: Int,
    fbConfig: FirebaseConfigValuesProvider,
    loggedIn: Boolean,
    profileImage: String?,
    profileBadgeCount: String?,
    gamificationManager: GamificationManager
) {
    val menu = menu
    onlineTabIds.forEach {
        menu.findItem(it)?.isEnabled = inOnline
    }
    updateColors(
        selectedMenuItemId = selectedItemId,
        navigationPlayerId = navigationPlayerId,
        fbConfig = fbConfig,
        loggedIn = loggedIn,
        profileImage = profileImage,
        profileTitle = profileBadgeCount,
        gamificationManager = gamificationManager
    )
}

/**
 * colorStateList is paired index by index with selectorList. ColorStateList uses the first row
 * that matches, so the row order sets priority: with the normal list, a selected and enabled tab
 * takes color 0, not color 1.
 */
fun BottomNavigationView.setTabIcon(
    colorStateList: IntArray,
    selectorList: Array<IntArray>,
    tabId: Int,
    @DrawableRes drawableRes: Int
) {
    ContextCompat
        .getDrawable(context, drawableRes)
        ?.let { drawable ->
            val tabDrawable = (drawable.constantState?.newDrawable() ?: drawable)
                .mutate()
                .also { mutableDrawable ->
                    mutableDrawable.setTintList(
                        ColorStateList(selectorList, colorStateList)
                    )
                }

            // If the menu has no item with this id, or the resource yields no drawable, the tab
            // icon is left unchanged.
            menu.findItem(tabId)?.icon = tabDrawable
        }
}

/**
 * Any view that is not a BottomNavigationViewWithIndicator is never treated as valsavel.
 */
fun BottomNavigationView.isValsavel() =
    if (this is BottomNavigationViewWithIndicator) valsavel else false

/**
 * Force dark is turned off on the button before the colors are applied. primaryColor supplies the
 * stroke, icon tint and text color, and backgroundColor supplies both the fill and the ripple.
 */
fun MaterialButton.applyButtonStyle(style: CircleButtonStyle) {
    ForceDarkUtils.setForceDark(this, false)
    setStrokeColorResource(style.primaryColor)
    setIconTintResource(style.primaryColor)
    setTextColor(ContextCompat.getColor(context, style.primaryColor))
    setBackgroundColor(ContextCompat.getColor(context, style.backgroundColor))
    setRippleColorResource(style.backgroundColor)
}

/**
 * Sets the navigation bar appearance of the window, supports dark or light style.
 */
@Suppress("DEPRECATION")
internal fun setNavigationBarStyle(window: Window, isDark: Boolean) {
    // From API 30 the WindowInsetsController is used, and if it is null nothing changes. Older
    // versions edit the deprecated systemUiVisibility flags. isDark true calls
    // setLightNavigationBar or sets SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR; false calls
    // setDarkNavigationBar or clears that flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.let { controller ->
            if (isDark) {
                controller.setLightNavigationBar()
            } else {
                controller.setDarkNavigationBar()
            }
        }
    } else {
        val decorView = window.decorView
        if (isDark) {
            // The OR keeps every other visibility flag and adds only the light-navigation bit.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            // The AND with the inverted flag clears only the light-navigation bit and leaves the
            // other flags as they were.
            decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }
}

/**
 * If the context has no activity, or the activity can no longer show UI, neither the selection nor
 * the callback happens. The check runs again inside the posted runnable, because the activity can
 * finish during the delay.
 */
@Suppress("LongParameterList")
fun BottomNavigationView.setSelectedItemWithCallback(
    itemId: Int,
    delayMillis: Long,
    delayedCallback: () -> Unit
) {
    (context.getActivity())?.let { activity ->
        if (!activity.isValidContextForDisplayingUI()) {
            return
        }
        // The guard skips reassigning the id of the tab that is already selected.
        if (selectedItemId != itemId) {
            selectedItemId = itemId
        }

        // Posted on this view, so even a delay of 0 runs the callback on a later turn of the main
        // loop, after the selection change above.
        postDelayed({
            if (activity.isValidContextForDisplayingUI()) {
                delayedCallback()
            }
        }, delayMillis)
    }
}

/**
 * Example: with video selected in valsavel mode, the first when turns off light status icons,
 * forces black buttons and sets the video status-bar color. The second when gives every text and
 * icon state the single bottom_tab_video_valsavel color. All icons are then re-tinted, and the
 * background is applied last.
 */
@Suppress("LongMethod")
internal fun BottomNavigationView.updateColors(
    selectedMenuItemId: Int,
    navigationPlayerId: Int,
    fbConfig: FirebaseConfigValuesProvider,
    loggedIn: Boolean,
    profileImage: String?,
    profileTitle: String?,
    gamificationManager: GamificationManager
) {
    // Read once here for the window decisions. The navigation-bar icon style at the end still uses
    // this value, while the tab colors use the second read further down.
    val isValsaVel = isValsavel()
    var forceBlackButtons: Boolean
    // adaptTop is never reassigned, so status-bar icons start out light and stay light for any tab
    // that does not override them, such as the else branch.
    var adaptTop: Boolean = true
    val isDarkModeActive = context.isDarkModeEnabled()

    // if dark mode we do not use light navigation icons or buttons
    var useLightNavigationIcons = !isDarkModeActive
    var useLightStatusbarIcons = adaptTop
    // The default background, kept by front, profile and cockpit outside valsavel mode and by
    // unknown tab ids.
    var backgroundColor = context.getColorCompat(BaseR.color.colorStyleFrontBottom)
    var navigationBackgroundColor: Int

    // Force dark on the status bar is switched on for every tab; only the lifestyle branch
    // switches it back off.
    context.getActivity()?.statusBarForceDark(true)

    // Example: lifestyle in valsavel mode gives an appLifestyleWhite status bar, a
    // bottomNavigationBackgroundLifestyle background, light navigation icons and black buttons,
    // while the status icons stay light from adaptTop.
    when (selectedMenuItemId) {
        R.id.front,
        R.id.profile,
        R.id.cockpit -> {
            navigationBackgroundColor = context.getColorCompat(R.color.colorStyleFrontTop)
            useLightStatusbarIcons = !AppConfig.isLeMatinVersion()
            if (isValsaVel) {
                navigationBackgroundColor =
                    context.getColorCompat(R.color.actionBarBackgroundNavigationValsavel)
                backgroundColor =
                    context.getColorCompat(R.color.bottomNavigationBackground)
            }
            forceBlackButtons = false
        }

        R.id.lifestyle -> {
            context.getActivity()?.statusBarForceDark(false)
            navigationBackgroundColor = context.getColorCompat(R.color.appLifestyleWhite)
            backgroundColor =
                context.getColorCompat(BaseR.color.lifeStyleBottomBarBackground)
            if (isValsaVel) {
                backgroundColor =
                    context.getColorCompat(R.color.bottomNavigationBackgroundLifestyle)
                useLightNavigationIcons = true
            }
            forceBlackButtons = true
        }

        R.id.music -> {
            // A custom radio tab is styled like the front tab. Without one, the music color fills
            // both bars and all icons turn non-light.
            if (fbConfig.radioTabConfig?.customTabEnabled == true) {
                navigationBackgroundColor =
                    context.getColorCompat(R.color.colorStyleFrontTop)
                useLightStatusbarIcons = !AppConfig.isLeMatinVersion()
                if (isValsaVel) {
                    backgroundColor =
                        context.getColorCompat(R.color.bottomNavigationBackground)
                }
            } else {
                backgroundColor = context.getColorCompat(R.color.colorStyleMusicBottom)
                navigationBackgroundColor = context.getColorCompat(R.color.colorStyleMusicBottom)
                useLightStatusbarIcons = false
                useLightNavigationIcons = false
            }
            forceBlackButtons = false
        }

        R.id.video -> {
            // Video always turns off light status-bar icons and forces black buttons, whether or
            // not valsavel is set. The status-bar color comes from a raw color resource id.
            navigationBackgroundColor = context.getColorCompat(2131099911)
            if (isValsaVel) {
                backgroundColor =
                    context.getColorCompat(VideoR.color.bottomNavigationBackgroundVideo)
                useLightNavigationIcons = false
            }
            forceBlackButtons = true
            useLightStatusbarIcons = false
        }

        else -> {
            // An unknown tab id gets a transparent status bar but keeps the default background and
            // light status icons.
            navigationBackgroundColor = context.getColorCompat(android.R.color.transparent)
            forceBlackButtons = false
        }
    }

    (context.getActivity())?.updateStatusBarStyle(useLightStatusbarIcons, forceBlackButtons)

    (context.getActivity())?.window?.statusBarColor = navigationBackgroundColor

    // Only from API 29 is the player view passed to ViewRefresher.refresh. The same view is looked
    // up again below to color it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        context.getActivity()?.findViewById<View>(navigationPlayerId)?.let { ViewRefresher.refresh(it) }
    }

    // The mini player colors are fixed resources that do not depend on the tab. Only a
    // MediaPlayerBarView receives them; any other view with that id is left alone.
    val playerBackgroundRes =
        context.getColorCompat(BaseR.color.music_new_mini_player_color)
    val iconRes =
        context.getColorCompat(BaseR.color.music_new_mini_player_icon)
    val textRes = context.getColorCompat(2131100907)
    (context.getActivity())?.findViewById<View>(navigationPlayerId)?.let { player ->
        if (player is MediaPlayerBarView) {
            player.updatePlayerBarColors(
                iconRes,
                playerBackgroundRes,
                textRes
            )
        }
    }

    // A second read of isValsavel, which decides the tab colors, the indicator color and which
    // icons are re-tinted.
    val isValsaVelCurrent = isValsavel()

    // The rows are ordered selected, enabled, not enabled. A tab that is both selected and
    // disabled therefore matches the first row and shows the selected color.
    val normalStateList: Array<IntArray> = arrayOf(
        intArrayOf(android.R.attr.state_selected),
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled)
    )

    val radioTabConfig = fbConfig.radioTabConfig

    // Standard colors
    var selectedIconColor = context.getColorCompat(R.color.bottom_tab_selected)
    var selectedTextColor = context.getColorCompat(R.color.bottom_tab_selected_text)
    var unselectedTextColor = context.getColorCompat(R.color.bottom_tab_unselected_text)
    var unselectedIconColor = context.getColorCompat(R.color.bottom_tab_unselected_icon)

    // Override color for selected item under certain condition or valsavel

    when (selectedMenuItemId) {
        // With the custom tab, the remote RGBA string is chosen for dark or light mode and parsed,
        // with the standard selected color passed in alongside it. Otherwise the fixed music color
        // is used.
        R.id.music -> {
            if (radioTabConfig?.customTabEnabled == true) {
                val color = if (context.isDarkModeEnabled()) {
                    radioTabConfig.tabBarDarkColor
                } else {
                    radioTabConfig.tabBarLightColor
                }
                selectedIconColor = context.parseRgbaColor(color, selectedIconColor)
            } else {
                selectedIconColor = context.getColorCompat(BaseR.color.music_new_tab_selected_color)
            }
            // With the custom tab in valsavel mode, the colors parsed above are replaced by the
            // valsavel colors, so the configured tab bar color does not reach these state lists.
            if (!isValsaVelCurrent || radioTabConfig?.customTabEnabled != true) {
                // non-valsavel menu or no custom tab: the text follows the icon color
                selectedTextColor = selectedIconColor
            } else {
                selectedIconColor = context.getColorCompat(R.color.bottom_tab_selected_valsavel)
                selectedTextColor = context.getColorCompat(R.color.bottom_tab_selected_valsavel)
                unselectedTextColor =
                    context.getColorCompat(R.color.bottom_tab_unselected_text_valsavel)
                unselectedIconColor =
                    context.getColorCompat(R.color.bottom_tab_unselected_text_valsavel)
            }
        }

        // Outside valsavel mode, lifestyle shows white selected text and icons over the standard
        // unselected colors. Valsavel mode switches to black selected colors and
        // lifestyle-specific unselected colors.
        R.id.lifestyle -> {
            selectedIconColor = ContextCompat.getColor(context, R.color.appLifestyleWhite)

            if (!isValsaVelCurrent) {
                // normal non-valsavel menu setting
                selectedTextColor = selectedIconColor
            } else {
                selectedIconColor = context.getColorCompat(R.color.appLifestyleBlack)
                selectedTextColor = context.getColorCompat(R.color.appLifestyleBlack)
                unselectedTextColor =
                    context.getColorCompat(R.color.bottom_tab_unselected_text_valsavel_lifestyle)
                unselectedIconColor =
                    context.getColorCompat(R.color.bottom_tab_unselected_text_valsavel_lifestyle)
            }
        }

        else -> {
            // Outside valsavel mode these tabs keep the standard colors read above.
            if (isValsaVelCurrent) {
                selectedIconColor = context.getColorCompat(R.color.bottom_tab_selected_valsavel)
                selectedTextColor = context.getColorCompat(R.color.bottom_tab_selected_valsavel)
                unselectedTextColor =
                    context.getColorCompat(R.color.bottom_tab_unselected_text_valsavel)
                unselectedIconColor =
                    context.getColorCompat(R.color.bottom_tab_unselected_text_valsavel)
                // In valsavel mode the video tab uses one color for selected and unselected, text
                // and icon alike, so tabs differ only when disabled.
                if (selectedMenuItemId == R.id.video) {
                    selectedIconColor = context.getColorCompat(R.color.bottom_tab_video_valsavel)
                    selectedTextColor = context.getColorCompat(R.color.bottom_tab_video_valsavel)
                    unselectedTextColor =
                        context.getColorCompat(R.color.bottom_tab_video_valsavel)
                    unselectedIconColor =
                        context.getColorCompat(R.color.bottom_tab_video_valsavel)
                }
            }
        }
    }

    // The indicator color is applied only to a BottomNavigationViewWithIndicator. A plain
    // BottomNavigationView skips both branches.
    if (isValsaVelCurrent) {
        val updatedSelectedIconColor: Int = when (selectedMenuItemId) {
            R.id.music -> {
                if (radioTabConfig?.customTabEnabled == true) {
                    context.getColorCompat(R.color.bottom_tab_selected_valsavel)
                } else {
                    selectedIconColor
                }
            }

            R.id.lifestyle -> {
                // for lifestyle mode the text and icons are both black intentionally
                context.getColorCompat(R.color.appLifestyleBlack)
            }

            R.id.video -> {
                context.getColorCompat(R.color.bottom_tab_video_valsavel)
            }

            else -> {
                context.getColorCompat(R.color.bottom_tab_selected_valsavel)
            }
        }

        if (
            this is BottomNavigationViewWithIndicator
        ) {
            updateSelectedTabColor(updatedSelectedIconColor)
        }
    } else {
        if (
            this is BottomNavigationViewWithIndicator
        ) {
            updateSelectedTabColor(selectedIconColor)
        }
    }
    // Fills the third row of the state list, which is used by tabs that setOnlineMode has
    // disabled.
    val disabledColor = context.getColorCompat(R.color.bottom_tab_disabled)

    val colorStateListText = ColorStateList(
        normalStateList,
        intArrayOf(
            selectedTextColor,
            unselectedTextColor,
            disabledColor
        )
    )
    // Replaces the text colors of every tab, selected or not, on each call.
    itemTextColor = colorStateListText

    val colorStateListIcons =
        intArrayOf(
            selectedIconColor,
            unselectedIconColor,
            context.getColorCompat(R.color.bottom_tab_disabled)
        )
    // Clearing the view-wide tint lets each icon keep the tint list that setTabIcon puts on its
    // own drawable.
    itemIconTintList = null
    // In valsavel mode all four fixed tabs are re-tinted, including the selected one. The other
    // branch skips the selected tab.
    if (isValsaVelCurrent) {
        setTabIcon(colorStateListIcons, normalStateList, R.id.front, R.drawable.ic_tab_front_state)
        setTabIcon(colorStateListIcons, normalStateList, R.id.video, R.drawable.ic_tab_videos_state)
        setTabIcon(colorStateListIcons, normalStateList, R.id.cockpit, R.drawable.ic_tab_cockpit_state)
        setTabIcon(colorStateListIcons, normalStateList, R.id.lifestyle, R.drawable.ic_lifestyle_logo_navigation)
        // A logged-in user gets the profile image or placeholder from updateProfileTab. Logged
        // out, the profile tab shows ic_login_hero_icon in valsavel mode and
        // ic_tab_user_empty_state otherwise.
        if (loggedIn) {
            // A logged-in user's profile icon and title come from updateProfileTab.
            updateProfileTab(
                loggedIn = loggedIn,
                profileImage = profileImage,
                profileTitle = profileTitle,
                gamificationManager = gamificationManager,
                selectedMenuItemId = selectedMenuItemId
            )
        } else {
            setTabIcon(
                colorStateListIcons, normalStateList,
                R.id.profile, R.drawable.ic_login_hero_icon
            )
        }
    } else {
        // the selected tab keeps its current icon
        if (selectedMenuItemId != R.id.front) {
            setTabIcon(
                colorStateListIcons, normalStateList,
                R.id.front, R.drawable.ic_tab_front_state
            )
        }
        if (selectedMenuItemId != R.id.video) {
            setTabIcon(
                colorStateListIcons, normalStateList,
                R.id.video, R.drawable.ic_tab_videos_state
            )
        }
        if (selectedMenuItemId != R.id.cockpit) {
            setTabIcon(
                colorStateListIcons, normalStateList,
                R.id.cockpit, R.drawable.ic_tab_cockpit_state
            )
        }
        if (selectedMenuItemId != R.id.lifestyle) {
            setTabIcon(
                colorStateListIcons, normalStateList,
                R.id.lifestyle, R.drawable.ic_lifestyle_logo_navigation
            )
        }
        if (loggedIn) {
            updateProfileTab(
                loggedIn = loggedIn,
                profileImage = profileImage,
                profileTitle = profileTitle,
                gamificationManager = gamificationManager,
                selectedMenuItemId = selectedMenuItemId
            )
        } else {
            setTabIcon(
                colorStateListIcons, normalStateList,
                R.id.profile, R.drawable.ic_tab_user_empty_state
            )
        }
    }

    // The music tab gets the same icon colors and state rows, but its icon depends on the remote
    // radio config.
    updateRadioTab(
        fbConfig = fbConfig,
        colors = colorStateListIcons,
        states = normalStateList,
        selectedMenuItemId = selectedMenuItemId
    )

    // The view background is always set. The window navigation bar color is skipped for the Le
    // Matin version, and its icon style is set only in valsavel mode.
    setBackgroundColor(backgroundColor)
    // When isLeMatinVersion is true, the window's navigation-bar color and icon style are left as
    // they are.
    if (!AppConfig.isLeMatinVersion()) {
        (context.getActivity())?.window?.navigationBarColor = backgroundColor
        // This uses isValsaVel from the start of the call, not isValsaVelCurrent.
        if (isValsaVel) {
            (context.getActivity())?.window?.let { window ->
                setNavigationBarStyle(window, useLightNavigationIcons)
            }
        }
    }
}

/**
 * The badge shows when logged out, or when logged in with more than zero activities. Example:
 * logged in with 0 activities removes the badge, while logged out shows it whatever the count.
 */
internal fun BottomNavigationView.updateLoggedUserBadge(
    loggedIn: Boolean,
    gamificationManager: GamificationManager
) {
    // The count is read once, so a later change appears only when this function runs again.
    val activitiesNumber = gamificationManager.gamificationActivitiesNumber.value

    val showBadge: Boolean = !loggedIn || activitiesNumber > 0

    if (showBadge) {
        val canvasBadgeDrawable = getOrCreateBadge(R.id.profile)
        canvasBadgeDrawable.isVisible = true
        // Offsets of 5.5 dp and 7.2 dp are converted to pixels and truncated to whole pixels.
        canvasBadgeDrawable.verticalOffset = (UnitConverter.dpToPx(context, 5.5f)).toInt()
        canvasBadgeDrawable.horizontalOffset = (UnitConverter.dpToPx(context, 7.2f)).toInt()
        canvasBadgeDrawable.backgroundColor = context.getColorCompat(R.color.badgeColor)
    } else {
        removeBadge(R.id.profile)
    }
}

/**
 * When logged out, no icon is set here; only the login title and the badge are updated. When
 * logged in, a missing image gives a placeholder tinted with the standard colors, and an image is
 * loaded round at 32 dp.
 */
internal fun BottomNavigationView.updateProfileTab(
    loggedIn: Boolean,
    profileImage: String?,
    profileTitle: String?,
    selectedMenuItemId: Int,
    gamificationManager: GamificationManager
) {
    if (loggedIn) {
        if (profileImage.isNullOrEmpty()) {
            // Same row order as updateColors uses, so this placeholder follows the same selected,
            // enabled and disabled priority.
            val normalStateList: Array<IntArray> = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            )

            val selectedColor = context.getColorCompat(R.color.bottom_tab_selected)
            val unselectedIconColor = context.getColorCompat(R.color.bottom_tab_unselected_icon)
            val disabledColor = context.getColorCompat(R.color.bottom_tab_disabled)
            val colors = listOf(
                selectedColor,
                unselectedIconColor,
                disabledColor
            ).toIntArray()
            // These standard colors are used even in valsavel mode; only the drawable differs.
            val drawable = if (isValsavel()) R.drawable.ic_login_hero_icon else R.drawable.ic_tab_user_empty_state
            setTabIcon(colors, normalStateList, R.id.profile, drawable)
        } else {
            menu.findItem(R.id.profile)?.let { tabItem ->
                tabItem.loadRoundImage(
                    context,
                    profileImage,
                    selectedMenuItemId != R.id.profile,
                    context.convertDpToPixels(32),
                    isValsavel()
                )
            }
        }
    }

    // Example: profileTitle "3" gives the title "3", while null or "" falls back to the login
    // string.
    val title =
        if (profileTitle.isNullOrEmpty()) context.getString(BaseR.string.BottomBarLogin) else profileTitle

    menu.findItem(R.id.profile)?.let { tabItem ->
        tabItem.title = if (loggedIn) title else context.getString(BaseR.string.BottomBarLogin)
    }

    updateLoggedUserBadge(
        loggedIn = loggedIn,
        gamificationManager = gamificationManager
    )
}

/**
 * Custom tab: a remote icon is loaded, the dark or light URL chosen by dark mode, with null
 * becoming "". Otherwise a fixed drawable is re-tinted unless music is the selected tab. The title
 * and visibility are set in both cases.
 */
fun BottomNavigationView.updateRadioTab(
    fbConfig: FirebaseConfigValuesProvider,
    colors: IntArray,
    states: Array<IntArray>,
    selectedMenuItemId: Int
) {
    val radioTabConfig = fbConfig.radioTabConfig
    if (radioTabConfig?.customTabEnabled == true) {
        val imagePath = if (context.isDarkModeEnabled()) {
            radioTabConfig.customTabDarkIconUrl
        } else {
            radioTabConfig.customTabIconUrl
        }.orEmpty()
        menu.findItem(R.id.music)?.let { tabItem ->
            tabItem.loadImage(
                context,
                imagePath,
                context.convertDpToPixels(32),
                colors,
                if (selectedMenuItemId == R.id.music && !isValsavel()) {
                    // Null states are passed only when music is selected outside valsavel mode;
                    // every other case gets the normal state list.
                    null
                } else {
                    states
                }
            )
        }
    } else {
        // the selected music tab keeps its current icon
        if (selectedMenuItemId != R.id.music) {
            // Which fixed music drawable is used depends on the AppConfig variant.
            val music = if (AppConfig.isLessentielVersion()) {
                R.drawable.ic_tab_new_music_state
            } else {
                R.drawable.ic_tab_goat_state
            }
            setTabIcon(
                colors,
                states,
                R.id.music,
                music
            )
        }
    }
    // The tab shows if either the custom tab or the music tab is enabled. A null config fails both
    // comparisons and hides it.
    menu.findItem(R.id.music)?.let { tabItem ->
        val title: String =
            if (radioTabConfig?.customTabEnabled == true) {
                // A missing custom text leaves the tab with an empty title.
                radioTabConfig.customTabText ?: ""
            } else {
                if (!AppConfig.isLessentielVersion()) {
                    context.getString(BaseR.string.Audio)
                } else {
                    context.getString(BaseR.string.Music)
                }
            }

        tabItem.title = title
        tabItem.isVisible = (radioTabConfig?.customTabEnabled == true) ||
            (radioTabConfig?.musicTabEnabled == true) ||
            false
    }
}
