package backpress

/**
 * A screen that handles the back key itself. It returns true when it consumed the press.
 */
interface BackPressListener {
    fun onBackPressed(): Boolean
}
