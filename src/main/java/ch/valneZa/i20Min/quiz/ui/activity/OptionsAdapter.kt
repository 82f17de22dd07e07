package ch.valneZa.i20Min.quiz.ui.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * The option (or result) rows of the quiz list. Each row enters with [effect]: sliding up, or for
 * [JazzyListView.TRANSITION_EFFECT_TIDE] from the side, [xFactor] widths away. A row with a share
 * in [percentages] shows it after its text.
 */
class OptionsAdapter(
    private val options: List<String?>,
    private val effect: Int,
    private val xFactor: Float,
    private val percentages: Map<Int, Int> = emptyMap()
) : BaseAdapter() {
    override fun getCount(): Int = options.size

    override fun getItem(position: Int): String? = options[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = convertView as? TextView ?: TextView(parent.context).apply {
            gravity = Gravity.CENTER
            textSize = ROW_TEXT_SP
            setPadding(0, ROW_PADDING, 0, ROW_PADDING)
        }
        val share = percentages[position]
        row.text = if (share != null) "${options[position].orEmpty()}  $share%" else options[position].orEmpty()
        if (convertView == null) {
            if (effect == JazzyListView.TRANSITION_EFFECT_TIDE) {
                row.translationX = parent.width * xFactor
            } else {
                row.translationY = parent.height.toFloat()
            }
            row.animate().translationX(0f).translationY(0f)
                .setStartDelay(position * ROW_DELAY_MS).setDuration(ROW_DURATION_MS).start()
        }
        return row
    }

    private companion object {
        const val ROW_TEXT_SP = 18f
        const val ROW_PADDING = 24
        const val ROW_DELAY_MS = 80L
        const val ROW_DURATION_MS = 300L
    }
}
