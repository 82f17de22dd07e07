package ch.valneZa.i20Min.music.domain.media

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process

/**
 * Decides which apps may connect to MusicService: this app itself, the system, and apps signed
 * with this app's certificate. The calling package must belong to the calling uid.
 */
class PackageValidator(context: Context) {
    private val context = context.applicationContext
    private val packageManager: PackageManager = this.context.packageManager

    fun isKnownCaller(callingPackage: String, callingUid: Int): Boolean {
        val packagesForUid = packageManager.getPackagesForUid(callingUid)?.toList().orEmpty()
        if (callingUid != Process.myUid() && callingPackage !in packagesForUid) {
            return false
        }
        return when {
            callingUid == Process.myUid() -> true
            callingUid == Process.SYSTEM_UID -> true
            else -> packageManager.checkSignatures(context.packageName, callingPackage) ==
                PackageManager.SIGNATURE_MATCH
        }
    }
}
