package ch.valneZa.i20Min.quiz.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ch.valneZa.i20Min.quiz.R
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import databinding.QuizOptionsBinding
import kotlin.random.Random

/** The quiz screen's animations and small actions, used by MainQuizActivity. */

/** The launching intent's extra that opens the results (set by the quiz's results notification). */
const val EXTRA_RESULTS_OPEN = "RESULTS_OPEN"

val Intent.isResultsOpen: Boolean
    get() = getBooleanExtra(EXTRA_RESULTS_OPEN, false)

/** The numbers the category line runs through, both ends included. */
data class RandomNumberInterval(val from: Int, val to: Int)

/**
 * Shows random numbers of [randomNumberInterval] for a moment, then settles on
 * [randomNumberStarts] and hands it to [onEnd]. A cancelled run ([cancel]) stops without [onEnd].
 */
fun TextView.animateRandomNumberSpring(
    randomNumberStarts: String,
    randomNumberInterval: RandomNumberInterval,
    onEnd: (String) -> Unit
) {
    (getTag(R.id.aqmCategogyTextView) as? Animator)?.cancel()
    val animator = ValueAnimator.ofInt(0, NUMBER_STEPS).setDuration(NUMBER_DURATION_MS)
    animator.addUpdateListener {
        text = Random.nextInt(randomNumberInterval.from, randomNumberInterval.to + 1).toString()
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        private var cancelled = false

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            setTag(R.id.aqmCategogyTextView, null)
            if (cancelled) return
            text = randomNumberStarts
            onEnd(randomNumberStarts)
        }
    })
    setTag(R.id.aqmCategogyTextView, animator)
    animator.start()
}

/** Fades a shown view out, then removes it from the layout. */
fun View.hideVisibleAnimate() {
    if (visibility != View.VISIBLE) return
    animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }.start()
}

/** The counter before a question shows its number. */
fun QuizOptionsBinding.setNumber(number: Int) {
    aqmCounterTextView.text = number.toString()
}

/** Stops the category line's numbers (without their end) and the option rows where they are. */
internal fun Activity.cancel() {
    findViewById<TextView>(R.id.aqmCategogyTextView)?.let { (it.getTag(R.id.aqmCategogyTextView) as? Animator)?.cancel() }
    findViewById<JazzyListView>(R.id.aqmJazzyListView)?.let { list ->
        for (i in 0 until list.childCount) list.getChildAt(i).animate().cancel()
    }
}

/** Brings the running animations to their end at once: rows in place, numbers settled. */
internal fun Activity.snap() {
    findViewById<TextView>(R.id.aqmCategogyTextView)?.let { (it.getTag(R.id.aqmCategogyTextView) as? Animator)?.end() }
    findViewById<JazzyListView>(R.id.aqmJazzyListView)?.let { list ->
        for (i in 0 until list.childCount) {
            list.getChildAt(i).apply {
                animate().cancel()
                translationX = 0f
                translationY = 0f
            }
        }
    }
}

/** Opens [url] in a browser; without one, nothing opens. */
internal fun Activity.openTargetUrl(url: String) = openUrl(url, isVendorLink = true)

/** Shows the error [message] (a string resource); retry runs [onRetry], close goes back (the quiz screen's back leaves the quiz). */
internal fun Activity.showErrorFragment(message: Int, onRetry: () -> Unit) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(R.string.quiz_retry) { _, _ -> onRetry() }
        .setNegativeButton(R.string.quiz_close) { _, _ -> onBackPressed() }
        .show()
}

private const val NUMBER_STEPS = 30
private const val NUMBER_DURATION_MS = 1200L
private const val FADE_DURATION_MS = 250L
