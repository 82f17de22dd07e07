package ch.valneza.unity.leserreporter.misc.utils

import android.app.Application
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Content uris of the app's cache files, through the app's file provider, for the camera to write. */
class FileProviderUtils(private val application: Application) {

    private val authority: String
        get() = "${application.packageName}$AUTHORITY_SUFFIX"

    fun getUriForFile(file: File): Uri? = try {
        FileProvider.getUriForFile(application, authority, file)
    } catch (e: IllegalArgumentException) {
        null
    }

    companion object {
        /** The app's file provider, which shares its cache directory. */
        const val AUTHORITY_SUFFIX = ".albumart"
    }
}
