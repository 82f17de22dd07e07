package ch.valneZa.i20Min.quiz.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer

/**
 * The joker of a question: shows how many jokers are left; [progress] is 0 until it is used
 * for the running question, [repeatCount] holds the jokers the player may take.
 */
class JokerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var jokerCallback: (() -> Unit)? = null
    var progress = 0
    var repeatCount = 0

    val countObserver = Observer<Int> { count ->
        text = "$LABEL $count"
        isEnabled = count > 0 && progress == 0
    }

    init {
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.rgb(255, 210, 0))
        text = LABEL
    }

    fun setJokerTextDrawableId(drawableId: Int) {
        setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
    }

    /** Ready for the next question. */
    fun reset() {
        progress = 0
        isEnabled = repeatCount > 0
    }

    override fun performClick(): Boolean {
        val handled = super.performClick()
        progress = 1
        isEnabled = false
        jokerCallback?.invoke()
        return handled
    }

    companion object {
        private const val LABEL = "Joker"
    }
}
