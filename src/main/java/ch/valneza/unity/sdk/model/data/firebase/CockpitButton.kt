package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/**
 * Only the hyphenated keys need SerializedName; other properties use their own names as JSON keys.
 * Any visibility outside the listed constants, including an explicit null, makes isHidden true. On
 * tablets only tablet == false hides, and null leaves the button visible.
 */
data class CockpitButton(
        @SerializedName("icon-url") val iconUrl: String? = null,
        @SerializedName("icon-dark-url") val iconDarkUrl: String? = null,
        @SerializedName("sub-title") val subTitle: String? = null,
        val title: String? = null,
        val deeplink: String? = null,
        val visibility: String? = VISIBILITY_SHOWN,
        val text: String? = null,
        val requireLogin: String? = null,
        val type: String? = null,
        val tablet: Boolean? = null
) {

    /**
     * Checks if the visibility of cockpit button entry
     * matches correctly with one of the valid types
     * @return [Boolean]
     */
    private fun isValidVisibility() = visibility in listOf(
            VISIBILITY_SHOWN,
            VISIBILITY_HIDE,
            VISIBILITY_GRAYED_OUT,
            VISIBILITY_HIDE_LOGGED_IN,
            VISIBILITY_HIDE_LOGGED_OUT,
            VISIBILITY_GRAY_LOGGED_IN,
            VISIBILITY_GRAY_LOGGED_OUT
    )

    /**
     * Tells if current cockpit button item
     * should be hidden or not based on visibility state
     * @param isLoggedIn [Boolean] If the user is logged in
     * @param isTablet [Boolean] If it is being rendered for tablet
     * @return [Boolean]
     */
    fun isHidden(isLoggedIn: Boolean, isTablet: Boolean): Boolean =
            !isValidVisibility() ||
                    (visibility == VISIBILITY_HIDE) ||
                    (visibility == VISIBILITY_HIDE_LOGGED_IN && isLoggedIn) ||
                    (visibility == VISIBILITY_HIDE_LOGGED_OUT && !isLoggedIn) ||
                    (isTablet && tablet == false)

    /**
     * Tells if current cockpit button item
     * is used for login section
     * @return [Boolean]
     */
    fun isLoginType(): Boolean = type == TYPE_LOGIN

    /**
     * Tells if current cockpit button item
     * is used for 'MyView' section
     * @return [Boolean]
     */
    fun isMyViewType(): Boolean = type == TYPE_MY_VIEW

    companion object {
        // Allowed visibility state values (constants)
        const val VISIBILITY_SHOWN = "shown"
        const val VISIBILITY_HIDE = "hide"
        /**
         * The gray states never make isHidden true; gray display is left to callers.
         */
        const val VISIBILITY_GRAYED_OUT = "grayed-out"
        /**
         * hide-logged-in hides for logged-in users, and hide-logged-out for logged-out users.
         */
        const val VISIBILITY_HIDE_LOGGED_IN = "hide-logged-in"
        const val VISIBILITY_HIDE_LOGGED_OUT = "hide-logged-out"
        const val VISIBILITY_GRAY_LOGGED_IN = "gray-logged-in"
        const val VISIBILITY_GRAY_LOGGED_OUT = "gray-logged-out"

        // Allowed types (constants)
        private const val TYPE_LOGIN = "login"
        /**
         * Type checks are exact, case-sensitive string matches.
         */
        private const val TYPE_MY_VIEW = "myview"
    }

}
