/*
 * Tests JokerViewModel, configured through a quiz_config remote-config JSON whose quizJoker object
 * holds active and numberOfQuiz as strings. checkJoker takes the current question number, and
 * onJokerClicked uses the joker on a question. Each LiveData is read after idling the main looper.
 */
package quiz2

import android.os.Looper
import ch.valneZa.i20Min.testAppConfig
import ch.valneZa.i20Min.testDataConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The quiz joker: on from the configured question on, one use per quiz. */
@RunWith(RobolectricTestRunner::class)
class JokerViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun viewModel(quizConfig: String): JokerViewModel {
        // testAppConfig receives the quiz_config value through its map, so each test sets its own
        // joker settings.
        return JokerViewModel(testAppConfig(app, testDataConfig(), mapOf("quiz_config" to quizConfig)))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun jokerIsOnFromTheConfiguredQuestionAndUsedOnce() {
        val model = viewModel("""{"quizJoker":{"active":"true","numberOfQuiz":"3"}}""")
        // Question 2 is below numberOfQuiz 3, so the joker stays off. From question 3 on, it is on
        // with one use.
        model.checkJoker(2)
        idle()
        assertEquals(false, model.jokerFeatureEnabled.value)
        model.checkJoker(3)
        idle()
        assertEquals(true, model.jokerFeatureEnabled.value)
        assertEquals(1, model.jokerCount.value)
        // Using the joker on question 3 must drop the count to 0 and report that question in
        // jokerOnHide.
        model.onJokerClicked(3)
        idle()
        assertEquals(0, model.jokerCount.value)
        assertEquals(3, model.jokerOnHide.value)
    }

    @Test
    fun inactiveOrUnnumberedJokerStaysOff() {
        val inactive = viewModel("""{"quizJoker":{"active":"false","numberOfQuiz":"1"}}""")
        inactive.checkJoker(5)
        idle()
        assertEquals(false, inactive.jokerFeatureEnabled.value)
        // "x" is not a number, so even an active joker stays off at question 100.
        val unnumbered = viewModel("""{"quizJoker":{"active":"true","numberOfQuiz":"x"}}""")
        unnumbered.checkJoker(100)
        idle()
        assertEquals(false, unnumbered.jokerFeatureEnabled.value)
    }
}
