package ch.valneZa.i20Min.music.domain.media.extensions

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * A content Uri for an album art file in the cache, served by the app's album art provider so
 * that media controllers in other processes can read it.
 */
fun File.asAlbumArtContentUri(context: Context): Uri =
    FileProvider.getUriForFile(context, context.packageName + ".albumart", this)
