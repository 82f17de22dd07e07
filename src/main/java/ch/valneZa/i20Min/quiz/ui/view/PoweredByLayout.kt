package ch.valneZa.i20Min.quiz.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import ch.valneZa.i20Min.quiz.domain.models.SponsorInfo

/** "Powered by" the quiz's sponsor: its small image and its title. */
class PoweredByLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val image = ImageView(context)
    private val title = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(title)
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** [fragmentManager] is the host's; this layout opens no screen of its own on it. */
    fun setSponsorData(sponsor: SponsorInfo, fragmentManager: FragmentManager) {
        title.text = sponsor.title.orEmpty()
        image.setImageURI(sponsor.imageUri)
        image.isVisible = sponsor.imageUri != null
        isVisible = sponsor.title != null || sponsor.imageUri != null
    }
}
