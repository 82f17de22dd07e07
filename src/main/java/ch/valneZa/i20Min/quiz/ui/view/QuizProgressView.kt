package ch.valneZa.i20Min.quiz.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

/** The quiz video's loading bar, told of the player's track selector once the player exists. */
class QuizProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {
    private var selector: DefaultTrackSelector? = null

    fun setTrackSelector(selector: DefaultTrackSelector) {
        this.selector = selector
    }
}
