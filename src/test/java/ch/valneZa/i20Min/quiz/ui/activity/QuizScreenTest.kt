/*
 * Tests three parts of the quiz screen separately. The first test fetches the overlays file from a
 * local QuizBackend server and decodes it with a QuizConfigDecryptor keyed through the quiz_config
 * value. QuizTaskMapper then turns the result into a queue of TimelineItemModel steps, and the
 * test checks the first four. The second test renders OptionsAdapter rows. The third drives the
 * animateRandomNumberSpring extension on a TextView and checks both its settle callback and a
 * cancel through the animator stored in the view's tag.
 */
package ch.valneZa.i20Min.quiz.ui.activity

import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.lifecycle.observers.QuizConfigDecryptor
import ch.valneZa.i20Min.TestConfigValues
import ch.valneZa.i20Min.quiz.domain.models.TimelineItemModel
import ch.valneza.unitysdk.data.AppDispatchers
import converter.ObjectConverter2
import kotlinx.coroutines.runBlocking
import mapper.QuizTaskMapper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.QuizBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class QuizScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theQuizFromTheBackEndOpensWithItsFirstQuestionAndItsAnswers() = runBlocking {
        val config = TestConfigValues(context)
        // The overlay key, location key and IV are QuizBackend's own constants, so the decryptor
        // and the server work with the same values.
        config.set("quiz_config", """{"keys":{"overlays":"${QuizBackend.OVERLAYS_KEY}","location":"${QuizBackend.LOCATION_KEY}","iv":"${QuizBackend.IV}"}}""")
        val decryptor = QuizConfigDecryptor(config.provider, AppDispatchers()).apply { ready = true }
        // use stops the server once the body has been read; only the raw text leaves the block.
        val overlays = StandInServer(listOf(QuizBackend())).start().use { server ->
            OkHttpClient().newCall(Request.Builder().url(server.url("/quiz/demo/overlays.json")).build()).execute().use { it.body!!.string() }
        }
        // The queue is polled in order: first the question count, then the question text, then one
        // ShowButton per answer with its index. lastItem is false on both of the first two
        // answers, and correct is true only on Bern.
        val queue = QuizTaskMapper(ObjectConverter2()).map(decryptor.decodeQuiz(overlays))
        assertEquals(TimelineItemModel.QuestionCount(2), queue.poll())
        assertEquals(TimelineItemModel.ShowQuestion("What is the capital of Switzerland?"), queue.poll())
        assertEquals(TimelineItemModel.ShowButton(0, "Zurich", lastItem = false, correct = false), queue.poll())
        assertEquals(TimelineItemModel.ShowButton(1, "Bern", lastItem = false, correct = true), queue.poll())
    }

    @Test
    fun resultRowsShowTheirShareOfPlayers() {
        // The last argument maps row index 1 to 70, so only that row gets a share, separated from
        // its text by two spaces. Row 0 has no entry and shows just its text.
        val adapter = OptionsAdapter(listOf("Zurich", "Bern"), JazzyListView.TRANSITION_EFFECT_TIDE, 1f, mapOf(1 to 70))
        val parent = FrameLayout(context)
        assertEquals("Zurich", (adapter.getView(0, null, parent) as TextView).text.toString())
        assertEquals("Bern  70%", (adapter.getView(1, null, parent) as TextView).text.toString())
    }

    @Test
    fun theCategoryNumbersSettleOnTheTextUnlessCancelled() {
        val text = TextView(context)
        var settled: String? = null
        // RandomNumberInterval(1, 999999) bounds the numbers shown while the text spins. After two
        // seconds of main-looper time, the text must have settled on the category name and the
        // callback must have received it.
        text.animateRandomNumberSpring("Geography", RandomNumberInterval(1, 999999)) { settled = it }
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("Geography", settled)
        assertEquals("Geography", text.text.toString())

        settled = null
        text.animateRandomNumberSpring("History", RandomNumberInterval(1, 9)) { settled = it }
        (text.getTag(ch.valneZa.i20Min.quiz.R.id.aqmCategogyTextView) as android.animation.Animator).cancel()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertNull(settled)
    }
}
