package app.clientinfo

import android.net.Uri
import com.welredor.android.event.api.model.ClientInfo

internal interface PlatformProvider {
    val platform: Platform
}

/** The context of the page being viewed, as sent with events. */
internal interface ClientContextProvider {
    fun url(): String?
    fun domain(): String?
    fun referrer(): String?
    fun title(): String?
    fun viewId(): String?
    fun clientInfo(): ClientInfo
}

/** Sets the context of the page being viewed. */
internal interface ClientContextRecorder {
    fun setTitle(title: String?)
    fun setUrl(url: Uri?)
    fun setReferrer(referrer: Uri?)
    fun setViewId(viewId: String?)
}
