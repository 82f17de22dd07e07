/*
 * Copies a stored error row field by field into the errors API's request body, flattening the
 * optional host app into its id and version.
 */
package app.errorreporting

import com.welredor.android.internal.errorreporting.api.ErrorReportBody
import com.welredor.android.internal.errorreporting.db.model.ErrorEntity

/** Turns a stored error, with its host app and device, into the errors API's body. */
internal object DeviceInfoProvider {
    /**
     * When the row has no host app, both host fields are null and the copy still succeeds.
     */
    fun toErrorReportBody(error: ErrorEntity): ErrorReportBody = ErrorReportBody(
        platform = error.platform.nameString,
        sdkVersion = error.sdkVersion,
        qlRuntimeVersion = error.qlRuntimeVersion,
        welredorJavascriptVersion = error.welredorJavascriptVersion,
        timeStamp = error.timeStamp,
        userId = error.userId,
        errorMessage = error.errorMessage,
        stackTrace = error.stackTrace,
        additionDetails = error.additionDetails,
        hostAppId = error.hostApp?.id,
        hostAppVersion = error.hostApp?.version,
        device = error.device,
    )
}
