package support

import android.content.Context
import android.os.Build
import ch.valneZa.i20Min.BuildConfig
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.config.UnityExternalEmailConfig
import ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder
import javax.inject.Inject

/**
 * The app's support mail: the address of the remote config's mail settings (the feedback form
 * shows it as the addressee), a subject naming the app and its version, and a body that starts
 * with room for the user's text and then lists the app's and the device's facts and the lines that
 * features added (such as the quiz id).
 */
class SupportEmailBuilderImpl @Inject constructor(
    private val context: Context,
    private val externalEmailConfig: UnityExternalEmailConfig,
    private val config: FirebaseConfigValuesProvider,
) : UnitySupportEmailBuilder {

    override val recipients: List<String>?
        get() = config.getMailgunConfig()?.emailForContentMails?.takeIf { it.isNotBlank() }?.let { listOf(it) }

    override val subject: String
        get() = "${context.getString(R.string.app_name)} Android ${BuildConfig.VERSION_NAME}"

    override fun buildBodySupportEmail(): CharSequence = buildString {
        append("\n\n\n----------\n")
        append("App: ").append(BuildConfig.APPLICATION_ID).append(' ')
            .append(BuildConfig.VERSION_NAME).append(" (").append(BuildConfig.VERSION_CODE).append(")\n")
        append("Android: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n")
        append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n')
        externalEmailConfig.externalInfo.values.forEach { append(it).append('\n') }
    }
}
