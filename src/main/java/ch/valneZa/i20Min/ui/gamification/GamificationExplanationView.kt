package ch.valneZa.i20Min.ui.gamification

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.factory.Navigator
import ch.valneza.unity.sdk.model.data.firebase.GamificationConfig
import gamification.BottomPaddingUpdater
import gamification.CollapsePopupAction
import gamification.IncrementClickListener
import gamification.PopupCollapseClickListener
import gamification.TooltipClickListener

/**
 * The gamification explanation: a popup that walks through [steps] one at a time (next button),
 * collapses on its header, and a tooltip beside [tooltipAnchor] that the user may hide after
 * confirming. Hiding is stored through the navigator's preferences.
 */
class GamificationExplanationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    var navigator: Navigator? = null

    @JvmField
    var tooltipAnchor: View? = null

    @JvmField
    var stepIndex = 0

    var steps: List<String> = emptyList()
        set(value) {
            field = value
            stepIndex = 0
            renderStep()
            updateControls()
        }

    private var popupExpanded = false

    private val headerView = TextView(context)
    private val stepTextView = TextView(context)
    private val nextButton = Button(context)
    private val tooltipView = TextView(context)
    private val popup = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(headerView)
        addView(stepTextView)
        addView(nextButton)
    }

    init {
        addView(popup, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        addView(tooltipView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        headerView.setOnClickListener(PopupCollapseClickListener(this))
        nextButton.setOnClickListener(IncrementClickListener(this))
        tooltipView.setOnClickListener(TooltipClickListener(this))
        stepTextView.visibility = GONE
        nextButton.visibility = GONE
        tooltipView.visibility = GONE
        post(BottomPaddingUpdater(this))
    }

    fun isPopupExpanded(): Boolean = popupExpanded

    /** Opens the popup at the current step. */
    fun expand() {
        popupExpanded = true
        stepTextView.visibility = VISIBLE
        renderStep()
        updateControls()
    }

    /** Closes the popup to its header; [animate] fades the step text out. */
    fun collapse(animate: Boolean) {
        popupExpanded = false
        if (animate) {
            stepTextView.animate().alpha(0f).withEndAction {
                stepTextView.visibility = GONE
                stepTextView.alpha = 1f
            }.start()
        } else {
            stepTextView.visibility = GONE
        }
        nextButton.visibility = GONE
    }

    fun renderStep() {
        stepTextView.text = steps.getOrNull(stepIndex).orEmpty()
    }

    /** The next button shows while the popup is open and a later step exists; after the last step the popup collapses. */
    fun updateControls() {
        if (popupExpanded && stepIndex >= steps.size && steps.isNotEmpty()) {
            post { CollapsePopupAction(this).invoke() }
            return
        }
        nextButton.visibility = if (popupExpanded && stepIndex < steps.lastIndex) VISIBLE else GONE
    }

    /** Asks whether the explanation should be hidden; runs [onConfirm] or [onCancel]. */
    fun confirmHide(onConfirm: () -> Unit, onCancel: () -> Any?) {
        AlertDialog.Builder(context)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel() }
            .setOnCancelListener { onCancel() }
            .show()
    }

    /** Shows or hides the tooltip beside [anchor]; a temporarily hidden explanation shows none. */
    fun setTooltipVisible(visible: Boolean, navigator: Navigator?, anchor: View?) {
        val hidden = navigator?.preferenceUtils?.isGamificationHideTemporary == true
        tooltipView.visibility = if (visible && !hidden && anchor != null) VISIBLE else GONE
        if (anchor != null) {
            tooltipView.x = anchor.x
            tooltipView.y = anchor.y - tooltipView.height
        }
    }

    /**
     * The front's tooltip: shown when [visible], unless gamification is switched off in [config],
     * the user opted out of it, or hid the tooltip for now.
     */
    fun setTooltipVisible(visible: Boolean, navigator: Navigator?, config: GamificationConfig?) {
        this.navigator = navigator
        val show = visible && config?.enabled != false && !isTooltipOptOut(navigator) && !isTooltipHideTemporary(navigator)
        val anchor = tooltipAnchor
        if (anchor != null) {
            setTooltipVisible(show, navigator, anchor)
        } else {
            tooltipView.visibility = if (show) VISIBLE else GONE
        }
    }

    fun isTooltipOptOut(navigator: Navigator?): Boolean = navigator?.preferenceUtils?.isGamificationOptOut == true

    fun isTooltipHideTemporary(navigator: Navigator?): Boolean =
        navigator?.preferenceUtils?.isGamificationHideTemporary == true

    /** The host went to the background: an open popup closes without animation. */
    fun onHostPause() {
        if (popupExpanded) collapse(false)
    }

    /** Keeps the view above the music player bar, whose height may have changed. */
    fun updateBottomPadding() {
        BottomPaddingUpdater(this).run()
    }

    companion object {
        @JvmField
        val stability: Int = 0

        /** Hiding was cancelled: the tooltip stays and the popup closes. */
        @JvmStatic
        fun onHideCancelled(view: GamificationExplanationView): Any {
            view.collapse(false)
            return Unit
        }
    }
}
