package ch.valneZa.i20Min.quiz.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.quiz.ui.QuizViewModel

/** The quiz's total results, one line each: right answers out of the questions. */
class TotalResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** Null or empty shows nothing. */
    fun setItems(items: List<QuizViewModel.TotalResult>?) {
        text = items.orEmpty().joinToString("\n") { "${it.rightAnswers}/${it.questionCount}" }
    }
}
