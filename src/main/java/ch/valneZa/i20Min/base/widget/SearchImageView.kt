package ch.valneZa.i20Min.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import author.ui.AuthorClickListener

/** The search icon of a bar: a tap opens the search, behind the login wall where one applies. */
class SearchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        setOnClickListener(AuthorClickListener(this, 1))
    }
}
