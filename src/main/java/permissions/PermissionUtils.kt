package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Runtime permission checks of the quiz screen. */
object PermissionUtils {
    /** Whether the app may read the phone's call state (the quiz pauses during calls). */
    @JvmStatic
    fun isPhoneStatePermissionGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED
}
