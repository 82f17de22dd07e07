/*
 * Renders log lines in a movable, resizable panel and mirrors saved panel state back onto its
 * views. After inflation, onFinishInflate binds the views and wires the close, email, move, resize
 * and filter controls to listener objects that each get this overlay. Assigning overlaySharedState
 * runs syncUi, which restores position, height, the filter and the spinner selection. redraw
 * paints the text, and setupDropDownIfNeeded adds the log-type spinner. The binding only exists
 * after onFinishInflate, so assigning a non-null state before then throws in updateFilterViews.
 */
package com.melrefen.internal

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.Spinner
import alvi.support.SortableItem
import app.logger.overlay.ClickActionListener
import app.logger.overlay.DragGestureListener
import overlay.EmailButtonListener
import app.logger.overlay.FilterTextWatcher
import app.logger.overlay.FilterToggleClickListener
import app.logger.overlay.LogTypeSpinnerSetup
import overlay.MoveTouchListener
import app.logger.overlay.OverlaySharedState
import app.logger.overlay.ResizeGestureListener
import overlay.ResizeTouchListener
import ch.valneza.unity.ui.feature.ads.ProfileActionRunnable
import com.melrefen.AlviOptions
import com.uiloggerlib.R
import databinding.LoggerOverlayBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoggerOverlay @JvmOverloads
constructor(
      context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    // Assigned in onFinishInflate; reading it before that throws
    // UninitializedPropertyAccessException.
    internal lateinit var binding: LoggerOverlayBinding
    
    // Every assignment pushes the new state onto the views through syncUi; a null value is stored
    // and changes nothing.
    var overlaySharedState: OverlaySharedState? = null
        set(value) {
            field = value
            syncUi()
        }
    // Read by updateFilterViews for the filter icon, field visibility and margins; syncUi
    // overwrites it from the shared state.
    internal var filterEnabled = false
    var filterCallback: ((String) -> Unit)? = null
    internal var typeSpinner: Spinner? = null

    internal var currentType = ""
    internal var motionDownY = 0f
    // prevY and prevHeight keep the last non-zero values from the shared state, so a zero there
    // does not reset the panel.
    internal var prevY = 0
    // Passed to createLayoutParams, where 0 selects the default height.
    internal var overlayHeight = 0
    internal var prevHeight = 0
    internal var pastRawY = 0

    
    // Both listeners hold this overlay; onFinishInflate wraps each in a GestureDetector.
    internal val moveGestureListener = DragGestureListener(this)
    internal val resizeGestureListener = ResizeGestureListener(this)

    // Width is always MATCH_PARENT. A height of 0 gives the default dimension, and any other
    // height is raised to at least the shrink height: with a 100px shrink height, 40 gives 100 and
    // 300 stays 300.
    internal fun createLayoutParams(height: Int): LayoutParams {
        val defaultHeight = context.resources.getDimensionPixelSize(R.dimen.logger_overlay_height)
        val shrinkHeight = context.resources.getDimensionPixelSize(R.dimen.logger_overlay_shrink_height)
        val resolvedHeight = if (height != 0) maxOf(shrinkHeight, height) else defaultHeight
        return LayoutParams(LayoutParams.MATCH_PARENT, resolvedHeight)
    }

    private fun updateLayoutParams(height: Int, y: Int) {
        layoutParams = createLayoutParams(height)
        this.y = y.toFloat()
    }

    // With a button height of 48px, turning the filter on gives the scroll view a 96px bottom
    // margin and lifts the buttons 48px, which leaves one row for the filter field and one for the
    // buttons; turning it off gives 48 and 0.
    internal fun updateFilterViews() {
        val imageResource = if (filterEnabled) R.drawable.logger_overlay_filter_enabled else R.drawable.logger_overlay_filter
        binding.loFilterImageView.setImageResource(imageResource)
        binding.loFilterEditText.visibility = if (filterEnabled) View.VISIBLE else View.GONE

        val loButtonHeight = context.resources.getDimensionPixelSize(R.dimen.logger_overlay_buttons_container_height)

        val scrollParams = binding.loScrollView.layoutParams
        scrollParams as MarginLayoutParams
        scrollParams.bottomMargin = if (filterEnabled) loButtonHeight * 2 else loButtonHeight
        // Assigning layoutParams again makes the view lay out again, so the changed margin is
        // applied.
        binding.loScrollView.layoutParams = scrollParams

        val buttonParams = binding.loButtonsContainer.layoutParams
        buttonParams as MarginLayoutParams
        buttonParams.bottomMargin = if (filterEnabled) loButtonHeight else 0
        binding.loButtonsContainer.layoutParams = buttonParams
    }

    internal fun syncUi() {
        // Views may only be touched on the main thread, so re-run there
        if (Looper.myLooper() != Looper.getMainLooper()) {
            CoroutineScope(Dispatchers.Main).launch {
                syncUi()
            }
            return
        }

        // With no state there is nothing to restore.
        val state = overlaySharedState ?: return

        // A zero y or height in the state means no saved value, so the earlier value is kept.
        if (state.y != 0) prevY = state.y
        if (state.height != 0) {
            prevHeight = state.height
            overlayHeight = state.height
        }
        layoutParams = createLayoutParams(overlayHeight)
        y = prevY.toFloat()

        filterEnabled = state.isFilterActive
        updateFilterViews()
        val filterValueString = state.filterValue
        // setText also notifies the FilterTextWatcher added in onFinishInflate; setSelection then
        // puts the cursor at the end.
        binding.loFilterEditText.setText(filterValueString)
        binding.loFilterEditText.setSelection(filterValueString.length)

        // Finds the spinner position by matching the type name in logTypes, which keeps the order
        // of the choices. An empty name, a name with no match, or no spinner leaves the selection
        // unchanged.
        if (state.selectedLogType.isNotEmpty()) {
            val index = logTypes.indexOfFirst { it.type == state.selectedLogType }
            if (index != -1) {
                typeSpinner?.setSelection(index)
            }
        }
    }

    // Uses the default height because 0 is passed.
    val initialLayoutParams: LayoutParams
        get() = createLayoutParams(0)

    override fun onFinishInflate() {
        super.onFinishInflate()
        elevation = context.resources.getDimensionPixelSize(R.dimen.logger_overlay_elevation).toFloat()
        binding = LoggerOverlayBinding.bind(this)

        binding.loCloseButton.setOnClickListener(ClickActionListener(this, 0))
        binding.loEmailButton.setOnClickListener(EmailButtonListener(this, 0))
        val moveGestureDetector = GestureDetector(context, moveGestureListener)
        binding.loMoveView.setOnTouchListener(MoveTouchListener(moveGestureDetector, 0))
        val resizeGestureDetector = GestureDetector(context, resizeGestureListener)
        binding.loResizeView.setOnTouchListener(ResizeTouchListener(resizeGestureDetector))
        binding.loFilterEditText.addTextChangedListener(FilterTextWatcher(this))
        binding.loFilterView.setOnClickListener(FilterToggleClickListener(this))
    }

    // Filled only when setupDropDownIfNeeded first creates the spinner.
    internal val logTypes = ArrayList<SortableItem>()

    // Bolds the last lastString.length characters of the joined text. For example, ["a","bc"] with
    // lastString "bc" gives "a\nbc", so chars 2 to 4 are bold. lastString must not be longer than
    // the joined text, or the span start is negative and setSpan throws.
    fun redraw(texts: Collection<String>, lastString: String, mOptions: AlviOptions) {
        background = ColorDrawable(mOptions.backgroundColor)
               binding.loLogTextView.textSize = mOptions.textSize
        binding.loLogTextView.setTextColor(mOptions.textColor)
       val boldStyleSpanText = StyleSpan(Typeface.BOLD)
        val string = TextUtils.join("\n", texts)
        val spannableString = SpannableString(string)

        spannableString.setSpan(
            boldStyleSpanText,
            string.length - lastString.length,
            string.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.loLogTextView.text = spannableString
        // Posted, so it runs after this text update is handled.
        binding.loScrollView.post(ProfileActionRunnable(this, 1))
    }

    // If the tagged drop-down already exists, only the setup is posted again with the new choices;
    // no spinner is added and logTypes is left as it is. Empty choices create nothing.
    fun setupDropDownIfNeeded(choices: List<SortableItem>, selectedType: String, changeLogTypeCallback: (String) -> Unit) {
        if (binding.loButtonsContainer.findViewWithTag<View>("TAG_DROP_DOWN") != null) {
            val logTypeSpinnerSetup = LogTypeSpinnerSetup(choices, this, selectedType, changeLogTypeCallback)
            post(logTypeSpinnerSetup)
            return
        }
        if (choices.isEmpty()) return

        logTypes.addAll(choices)
        typeSpinner = Spinner(context)
        val logTypeSpinnerSetup = LogTypeSpinnerSetup(choices, this, selectedType, changeLogTypeCallback)
        post(logTypeSpinnerSetup)
        // Index 0 makes the spinner the container's first child; the setup posted above runs after
        // this add.
        binding.loButtonsContainer.addView(typeSpinner, 0)
    }

    companion object
 }
