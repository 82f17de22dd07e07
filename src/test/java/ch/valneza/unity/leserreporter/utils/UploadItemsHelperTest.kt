/*
 * Tests how UploadItemsHelper turns activity results into upload items. Each added item is
 * published through the LiveData from getAddUploadingItem, and the test collects it into a list. A
 * successful gallery result adds one item per picked URI. Other request codes, cancelled picks and
 * a photo result without an intent add nothing.
 */
package ch.valneza.unity.leserreporter.utils

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.leserreporter.domain.upload.model.UploadModel
import ch.valneza.unity.leserreporter.misc.utils.FileProviderUtils
import ch.valneza.unity.leserreporter.misc.utils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UploadItemsHelperTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val helper = UploadItemsHelper(FileUtils(app), FileProviderUtils(app), StringProvider(app))
    private val added = mutableListOf<UploadModel>()

    init {
        // observeForever needs no lifecycle owner, so items land in the list as soon as the helper
        // publishes them. The observer is registered before any test calls the helper.
        helper.getAddUploadingItem().observeForever { added += it }
    }

    @Test
    fun everyFilePickedInTheGalleryIsAddedAndACancelledPickAddsNothing() {
        val first = Uri.parse("content://media/external/images/1")
        val second = Uri.parse("content://media/external/video/2")
        val picked = Intent().apply {
            // The two URIs are carried in ClipData, the form a multi-select pick returns, rather
            // than in the intent's data.
            clipData = ClipData.newRawUri("picked", first).apply { addItem(ClipData.Item(second)) }
        }

        helper.handleActivityResult(UploadItemsHelper.REQUEST_GALLERY, Activity.RESULT_CANCELED, picked)
        assertTrue(added.isEmpty())

        helper.handleActivityResult(UploadItemsHelper.REQUEST_GALLERY, Activity.RESULT_OK, picked)
        assertEquals(listOf(first, second), added.map { it.mediaFile?.uri })
        assertNull("a picked file has no copy of the app's own", added.first().mediaFile?.file)
    }

    @Test
    fun aResultOfAnotherRequestOrACameraResultWithoutCaptureAddsNothing() {
        helper.handleActivityResult(4711, Activity.RESULT_OK, Intent().setData(Uri.parse("content://x/1")))
        helper.handleActivityResult(UploadItemsHelper.REQUEST_PHOTO, Activity.RESULT_OK, null)
        assertTrue(added.isEmpty())
    }
}
