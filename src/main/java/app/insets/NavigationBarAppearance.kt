package app.insets

import android.os.Build
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

/** Dark navigation bar icons (for a light bar). */
@RequiresApi(Build.VERSION_CODES.R)
fun WindowInsetsController.setLightNavigationBar() =
    setSystemBarsAppearance(
        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
    )

/** Light navigation bar icons (for a dark bar). */
@RequiresApi(Build.VERSION_CODES.R)
fun WindowInsetsController.setDarkNavigationBar() =
    setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
