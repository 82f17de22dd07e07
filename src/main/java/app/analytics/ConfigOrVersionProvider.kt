/*
 * Supplies an identity config or the app's version name by mode; source is read only for the
 * version.
 */
package app.analytics

import app.device.PackageInfoProvider
import app.identity.IdentityConfig

internal class ConfigOrVersionProvider(
  private val source: Any,
  private val mode: Int
) : Function0<Any> {

  // Mode 0 builds the identity config; any other mode returns the app's version name.
  override fun invoke(): Any {
    return when (mode) {
      0 -> {
        IdentityConfig(
          activation = "productionNormal" == "overlay",
          currentTimeInMilliseconds = System::currentTimeMillis
        )
      }
      else -> {
        // Nonzero modes need source to be a PackageInfoProvider; anything else throws
        // ClassCastException.
        val pm = source as PackageInfoProvider

        val info = pm.packageManager.getPackageInfo(pm.packageName(), 0)
        // A null versionName yields "X.X".
        return info.versionName ?: "X.X"
      }
    }
  }
}
