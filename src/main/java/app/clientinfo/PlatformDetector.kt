/*
 * Picks the device platform once, when the detector is built, from the build manufacturer and
 * model, an Amazon system feature and the UI mode type.
 */
package app.clientinfo

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build

internal class PlatformDetector(
    val context: Context
) : PlatformProvider {

    override val platform = run {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER

        return@run when {
            // && binds tighter than ||, so the fire_tv system feature alone is enough for FIRE_TV,
            // whatever the manufacturer.
            manufacturer.contains("Amazon") &&
                model.contains("AFT") ||
                context.packageManager.hasSystemFeature("amazon.hardware.fire_tv") -> Platform.FIRE_TV

            manufacturer.contains("Amazon") &&
                model.contains("KF") -> Platform.FIRE

            // Reached only after both Amazon checks fail, so an Amazon TV reports FIRE_TV, not
            // ANDROID_TV.
            uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION -> Platform.ANDROID_TV

            else -> Platform.ANDROID
        }
    }
}
