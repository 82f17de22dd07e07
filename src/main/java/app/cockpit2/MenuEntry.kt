/*
 * Describes one menu row whose visibility string and login state decide whether it is grayed out
 * or prompts a login.
 */
package app.cockpit2

class MenuEntry(
    val menuType: MenuType,
    val title: String?,
    val resID: Int? = 0,
    val enabled: Boolean = true,
    val icon: String? = "",
    val iconDark: String? = "",
    val url: String? = null,
    val type: String? = "",
    val subTitle: String? = null,
    val visibility: String? = "shown",
    val text: String? = "",
    val isLoggedIn: Boolean = false,
    val avatar: String? = "",
    val loginBadgeEnabled: Boolean = false,
) : MenuEntryBase() {

    /**
     * For example, "gray-logged-in" while logged in grays the entry out; any other string,
     * including the default "shown", does not.
     */
    val isGrayedOut : Boolean
        get() = (visibility == "grayed-out") || (visibility == "gray-logged-in" && isLoggedIn) || (visibility == "gray-logged-out" && !isLoggedIn)

    /**
     * A required login always implies isGrayedOut.
     */
    val isLoginRequired : Boolean
        get() = visibility == "gray-logged-out" && !isLoggedIn

    /**
     * An empty dark icon falls back to icon.
     */
    fun getThemeIcon(isDark: Boolean): String? = if (isDark && iconDark.isNullOrEmpty().not()) iconDark else icon
}
