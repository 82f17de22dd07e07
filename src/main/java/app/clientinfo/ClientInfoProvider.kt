/*
 * Holds the current page context (title, URL, referrer, view id) that the setters record, and
 * hands it back as strings or as one ClientInfo snapshot. Each setter overwrites its field and
 * accepts null to clear it. clientInfo() reads the fields at call time, together with the platform
 * and user agent from the two providers.
 */
package app.clientinfo

import android.net.Uri
import app.sdk.engine.UserAgentProvider
import com.welredor.android.event.api.model.ClientInfo

internal class ClientInfoProvider(
    private val userAgentProvider: UserAgentProvider,
    private val platformProvider: PlatformProvider
) : ClientContextProvider, ClientContextRecorder {

    private var title: String? = null
    private var url: Uri? = null
    private var referrer: Uri? = null
    private var viewId: String? = null

    override fun setTitle(title: String?) {
        // Keeps only the first 4096 characters; null stays null.
        this.title = title?.take(MAX_TITLE_LENGTH)
    }

    override fun setUrl(url: Uri?) {
        this.url = url
    }

    override fun setReferrer(referrer: Uri?) {
        this.referrer = referrer
    }

    override fun setViewId(viewId: String?) {
        this.viewId = viewId
    }

    override fun url() = url?.toString()

    /**
     * This is the host of the stored Uri, so it is null when no URL is set or the URL has no host
     * part.
     */
    override fun domain() = url?.host

    override fun referrer() = referrer?.toString()

    override fun title() = title

    override fun viewId() = viewId

    override fun clientInfo() = ClientInfo(
        title = title,
        platform = platformProvider.platform.nameString,
        userAgent = userAgentProvider.getUserAgent(),
        url = url(),
        domain = domain(),
        referrer = referrer()
    )

    companion object {
        private const val MAX_TITLE_LENGTH = 4096
    }
}
