/*
 * Each call builds a new error reporter from the component's services plus app and device details:
 * package name, app version, device manufacturer and OS release.
 */
package app.analytics

import android.content.pm.PackageManager
import android.os.Build
import app.reporting.BaseErrorReporter as ErrorReporter

internal fun createSdkConfigFactory(sdk: SdkComponent): () -> ErrorReporter = {
    val packageName = try {
        // The local named packageName holds the version name. A NameNotFoundException leaves it
        // null, and that null is passed on as packageVersionName.
        sdk.context.packageManager.getPackageInfo(sdk.context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    with(sdk) {
        ErrorReporter(
            errorRecorder = errorRecorder,
            userIdProvider = UserIdProvider(sdk),
            scriptVersionProvider = ScriptProvider(sdk),
            platformProvider = platformProvider,
            packageName = context.packageName,
            packageVersionName = packageName,
            deviceManufacturer = Build.MANUFACTURER,
            deviceOsVersion = Build.VERSION.RELEASE,
            logger = logger,
            sdkScope = sdkScope,
            reporterFunction = ReporterFunction.instance
        )
    }
}
