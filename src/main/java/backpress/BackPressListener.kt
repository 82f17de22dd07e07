package backpress

/**
 * A screen that handles the back key itself. It returns true when it consumed the press; by
 * default it consumes nothing.
 */
interface BackPressListener {
    fun onBackPressed(): Boolean = false
}
