package ch.valneZa.i20Min.quiz.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.children

/**
 * An answer button of the quiz: plain while open, green once activated (the right answer),
 * orange while selected (the player's pick).
 */
class QuizToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    init {
        setTextColor(Color.BLACK)
        applyStateColor()
    }

    /** A tap marks the player's pick: the question's first button tapped, the answer that counts. */
    override fun performClick(): Boolean {
        if ((parent as? ViewGroup)?.children?.none { it.isSelected } == true) isSelected = true
        return super.performClick()
    }

    fun resetState() {
        isActivated = false
        isSelected = false
        isEnabled = true
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        applyStateColor()
    }

    private fun applyStateColor() {
        setBackgroundColor(
            when {
                isActivated -> Color.rgb(46, 160, 67)
                isSelected -> Color.rgb(255, 140, 0)
                else -> Color.rgb(235, 235, 235)
            }
        )
    }
}
