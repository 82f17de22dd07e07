package ch.valneZa.design.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * A text field with a drop-down of choices: a tap opens the list; an editable one also takes
 * typed text, a non-editable one only the listed choices. [setOnShowListener] hears each opening.
 */
class EditSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    private var onShowListener: (() -> Unit)? = null

    var isEditable: Boolean = true
        set(value) {
            field = value
            inputType = if (value) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
            isCursorVisible = value
        }

    init {
        threshold = Int.MAX_VALUE
    }

    fun setOnShowListener(listener: () -> Unit) {
        onShowListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && isEnabled && adapter != null && !isPopupShowing) {
            showDropDown()
            super.onTouchEvent(event)
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun showDropDown() {
        super.showDropDown()
        onShowListener?.invoke()
    }

    /** Closes the keyboard, e.g. while the list is open. */
    fun hideSoftInput() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun enoughToFilter(): Boolean = true
}
