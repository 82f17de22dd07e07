/*
 * Fetches a cover image through Glide on the IO dispatcher and returns a content URI for the
 * cached file, or the input parsed as a Uri when loading fails.
 */
package ch.valneZa.i20Min.music.misc.utils

import android.content.Context
import android.net.Uri

import ch.valneZa.i20Min.music.R
import ch.valneZa.i20Min.music.domain.media.extensions.asAlbumArtContentUri

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MusicAlbumCoverLoader @Inject constructor(private val context: Context) {

  private val glide = Glide.with(context)
  private val glideOptions = RequestOptions()
    .fallback(R.drawable.ic_radio)
    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

  suspend fun getAlbumUri(previewString: String?) = withContext(Dispatchers.IO) {
    // Result kept when any step below throws.
    var uri: Uri = Uri.parse(previewString ?: "")
    try {
      // try to load the Image synchronous
      val futureTarget = glide
        .applyDefaultRequestOptions(glideOptions)
        .downloadOnly()
        .load(previewString)
        .signature(ObjectKey(Calendar.getInstance().get(Calendar.DAY_OF_YEAR).toString()))
        .submit(NOTIFICATION_LARGE_ICON_SIZE, NOTIFICATION_LARGE_ICON_SIZE)

      try {
        // Blocks the IO thread until the download ends; the request key includes the day of the
        // year, so a cached file is reused only within the same day.
        val artFile = futureTarget.get()
        uri = artFile.asAlbumArtContentUri(context)
      } finally {
        // Releases the Glide target whether or not get() succeeded.
        glide.clear(futureTarget)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

    return@withContext uri
  }

  companion object {
    private const val NOTIFICATION_LARGE_ICON_SIZE = 144 // px
  }
}
