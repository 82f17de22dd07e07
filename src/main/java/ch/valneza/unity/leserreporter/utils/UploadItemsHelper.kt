/*
 * Runs the choice of where new files come from and turns each answer into an UploadModel. The
 * dialog index picks the gallery or one of two camera captures, all started from the given
 * fragment, whose onActivityResult must forward to handleActivityResult. pendingCapture holds a
 * capture's file and Uri from launch to result, one at a time.
 */
package ch.valneza.unity.leserreporter.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.tmn.data.models.network.ImageMediaFile
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.leserreporter.domain.upload.model.UploadModel
import ch.valneza.unity.leserreporter.misc.utils.FileProviderUtils
import ch.valneza.unity.leserreporter.misc.utils.FileUtils
import java.io.File

/**
 * Lets the user add files to send: from the gallery (option 0), a new photo (option 1) or a new
 * video (option 2). The fragment hands its activity results to [handleActivityResult]; each added
 * file comes out of [getAddUploadingItem].
 */
class UploadItemsHelper(
    private val fileUtils: FileUtils,
    private val fileProviderUtils: FileProviderUtils,
    private val stringProvider: StringProvider
) {
    /**
     * Set once per added file; a gallery pick of three files sets it three times in a row.
     */
    private val addUploadingItem = MutableLiveData<UploadModel>()

    /** The camera's file while it is taking the photo or video. */
    private var pendingCapture: Pair<File, Uri>? = null

    fun getAddUploadingItem(): LiveData<UploadModel> = addUploadingItem

    fun showUploadOptionsDialog(fragment: Fragment, options: Array<String>) {
        // A fragment with no context gets no dialog.
        val context = fragment.context ?: return
        AlertDialog.Builder(context)
            .setItems(options) { dialog, which ->
                dialog.dismiss()
                when (which) {
                    OPTION_GALLERY -> openGallery(fragment)
                    // createImageFile and createVideoFile may return null, and capture then does
                    // nothing.
                    OPTION_PHOTO -> capture(fragment, fileUtils.createImageFile(), MediaStore.ACTION_IMAGE_CAPTURE, REQUEST_PHOTO)
                    OPTION_VIDEO -> capture(fragment, fileUtils.createVideoFile(), MediaStore.ACTION_VIDEO_CAPTURE, REQUEST_VIDEO)
                }
            }
            .setNegativeButton(stringProvider.getString(android.R.string.cancel), null)
            .show()
    }

    @Suppress("DEPRECATION")
    private fun openGallery(fragment: Fragment) {
        // setType allows any type, then the extra narrows it to images and videos. Several files
        // may be picked, and each must open as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            .addCategory(Intent.CATEGORY_OPENABLE)
        try {
            fragment.startActivityForResult(intent, REQUEST_GALLERY)
        } catch (e: ActivityNotFoundException) {
            // no gallery app: nothing to pick from
        }
    }

    @Suppress("DEPRECATION")
    private fun capture(fragment: Fragment, file: File?, action: String, requestCode: Int) {
        file ?: return
        // Without a content Uri nothing is recorded or started.
        val uri = fileProviderUtils.getUriForFile(file) ?: return
        // Recorded before launch because handleActivityResult takes the file and Uri from here,
        // not from the result intent.
        pendingCapture = file to uri
        val intent = Intent(action)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            fragment.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            // With no camera app, the pending pair is dropped so a later result cannot pick it up.
            pendingCapture = null
        }
    }

    /** Adds what the gallery or the camera gave; a cancelled or foreign result adds nothing. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_GALLERY -> if (resultCode == Activity.RESULT_OK && data != null) {
                val clip = data.clipData
                // A multi-pick arrives in clipData, a single pick only in data. Items without a
                // Uri are dropped.
                val uris = if (clip != null) (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri } else listOfNotNull(data.data)
                uris.forEach { addUploadingItem.value = UploadModel(ImageMediaFile(null, it), fileUtils.getMimeType(it)) }
            }
            REQUEST_PHOTO, REQUEST_VIDEO -> {
                val (file, uri) = pendingCapture ?: return
                // Cleared before the checks, so each capture is handled once.
                pendingCapture = null
                // A cancelled capture or an empty file fails and its file is deleted; RESULT_OK
                // with a length of 0 still deletes the file.
                if (resultCode == Activity.RESULT_OK && file.length() > 0) {
                    // The type comes from the request code, not from the file.
                    val mimeType = if (requestCode == REQUEST_PHOTO) "image/jpeg" else "video/mp4"
                    addUploadingItem.value = UploadModel(ImageMediaFile(file, uri, true), mimeType)
                } else {
                    file.delete()
                }
            }
        }
    }

    /**
     * The OPTION values are the dialog indexes the fragment's label order must match. The REQUEST
     * codes tell the three results apart.
     */
    companion object {
        const val OPTION_GALLERY = 0
        const val OPTION_PHOTO = 1
        const val OPTION_VIDEO = 2
        const val REQUEST_GALLERY = 5101
        const val REQUEST_PHOTO = 5102
        const val REQUEST_VIDEO = 5103
    }
}
