package ch.valneza.unity.domain.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks the activity's runtime permissions and hands each answer to the one who asked. The
 * activity forwards its permission results to [onRequestPermissionsResult].
 */
class PermissionManager(private val activity: Activity) {

    /** How a request ended: granted, denied, or denied with "don't ask again". */
    enum class Result { GRANTED, DENIED, NEVER_ASK }

    private val pending = mutableMapOf<Int, Pair<Array<out String>, (Result) -> Unit>>()
    private var nextRequestCode = FIRST_REQUEST_CODE

    val isLocationPermissionEnabled: Boolean
        get() = isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /** Answers at once when all are granted already; otherwise asks the user. */
    fun request(permissions: Array<out String>, onResult: (Result) -> Unit) {
        if (permissions.all { isGranted(it) }) {
            onResult(Result.GRANTED)
            return
        }
        val requestCode = nextRequestCode++
        pending[requestCode] = permissions to onResult
        ActivityCompat.requestPermissions(activity, permissions.toList().toTypedArray(), requestCode)
    }

    /** A result of a request this manager made; any other request code is not its own. */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        val (permissions, onResult) = pending.remove(requestCode) ?: return
        val granted = grantResults.isNotEmpty() && grantResults.any { it == PackageManager.PERMISSION_GRANTED }
        onResult(
            when {
                granted -> Result.GRANTED
                permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> Result.NEVER_ASK
                else -> Result.DENIED
            }
        )
    }

    companion object {
        private const val FIRST_REQUEST_CODE = 4100
    }
}
