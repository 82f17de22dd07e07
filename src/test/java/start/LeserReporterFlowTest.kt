package start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import ch.valneZa.i20Min.R
import ch.valneza.unity.leserreporter.ui.LeserReporterFragment
import ch.valneza.unity.leserreporter.utils.UploadItemsHelper
import config.AppConfig
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.LeserReporterBackend

/**
 * The front's "leser" link starts the reader reporter on the front tab: a step without its
 * required field shows its message; files, description and personal information run to the
 * upload, which sends the file and then the report to the back end. Back to the files and Next
 * again leave the picked photo once.
 */
@RunWith(ManifestProvidersRunner::class)
class LeserReporterFlowTest {

    @Test
    fun theReporterStepsRunToTheUpload() {
        val activity = openTab(R.id.front)
        val context = RuntimeEnvironment.getApplication()
        activity.navigator.get().dispatchAndroidAppLink("${context.getString(R.string.app_scheme)}://${AppConfig.cmdHost}/leser")
        waitFor { activity.supportFragmentManager.find<LeserReporterFragment>()?.view != null }
        // A finger's tap on a finger-sized control, a second apart, past the steps' tap guard.
        fun click(id: Int) {
            waitFor { activity.findViewById<View>(id) != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val view = activity.findViewById<View>(id)!!
            assertTrue(view.height >= 48 * view.resources.displayMetrics.density)
            fingerTap(view)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun type(id: Int, text: String) {
            waitFor { activity.findViewById<View>(id) != null }
            activity.findViewById<EditText>(id)!!.setText(text)
        }
        click(R.id.npcl_next_text_view)
        assertTrue(context.getString(R.string.ReaderReporterNoFilesAlert) in shownTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        val photo = File(context.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        activity.supportFragmentManager.find<LeserReporterFragment>()!!
            .onActivityResult(UploadItemsHelper.REQUEST_GALLERY, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        click(R.id.npcl_next_text_view)
        // Back to the files and on again: the picked photo is still the one file.
        val description = { activity.findViewById<EditText>(R.id.ldf_description_edit_text) }
        waitFor { description() != null && activity.supportFragmentManager.find<LeserReporterFragment>() == null }
        click(R.id.npcl_prev_text_view)
        waitFor { activity.supportFragmentManager.find<LeserReporterFragment>()?.view != null && description() == null }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(context.getString(R.string.ReaderReporterFilesCount, 1) in activity.findViewById<TextView>(R.id.lrf_files_text_view)!!.text)
        click(R.id.npcl_next_text_view)
        // The description field shows its hint whole.
        waitFor { description()?.isLaidOut == true }
        description()!!.measure(View.MeasureSpec.makeMeasureSpec(description()!!.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        assertTrue(description()!!.height >= description()!!.measuredHeight)
        type(R.id.ldf_description_edit_text, "A fox in the garden")
        click(R.id.npcl_next_text_view)
        type(R.id.lpi_name_edit_text, "Reader")
        type(R.id.lpi_email_edit_text, "reader@example.com")
        click(R.id.npcl_next_text_view)
        click(R.id.lup_send_text_view)
        waitFor { reporter.reports.isNotEmpty() }

        assertEquals(1, reporter.media.size)
        assertEquals(1, reporter.reports.single()["media"].asJsonArray.size())
        assertEquals("A fox in the garden", reporter.reports.single()["description"].asString)
    }

    companion object {
        val reporter = LeserReporterBackend()

        @ClassRule @JvmField
        val standIn = StandIn(reporter, ContentBackend(), AnalyticsBackend())
    }
}
