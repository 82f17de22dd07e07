/*
 * Shows a full-screen overlay with a titled card and confirm, cancel and close controls over a
 * dimmed area. showOverView stores callbacks, texts and styles and fills the views through
 * invalidateUi. With an anchor, it posts a hole over the anchor and a positioning step to run
 * after layout; without one, it centres the card. It then adds the overlay to the target. Every
 * tap removes the overlay before running its callback, and the binding is dropped on detach.
 */
package overlay

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.mivetra.ButtonStyleSet
import app.mivetra.OverlayCardStyle
import app.mivetra.SectionStyleProvider
import app.overlay.OverlayPositioner
import ch.valneZa.design.R
import content.OverlayContent
import databinding.BetaFeatureInfoOverlayBinding
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import compat.ColorResolver
import style.OverlayStyles
import kotlin.math.ceil

class MiveTraInfoOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr) {
    /**
     * Read through casts to SectionStyleProvider, and its button style through a cast to
     * ButtonStyleSet; a non-null value of another type makes invalidateUi throw a
     * ClassCastException.
     */
    var styles: OverlayStyles? = null
    var texts: OverlayContent? = null
    var neutralCallback: (() -> Unit)? = null
    var positiveCallback: (() -> Unit)? = null
    var negativeCallback: (() -> Unit)? = null
    /**
     * Set in init and cleared on detach. setInCenter, invalidateUi and the block posted by
     * setUpHole return early when it is null, so work that runs after removal touches no views.
     */
    var binding: BetaFeatureInfoOverlayBinding? = null

    init {
        val binding = BetaFeatureInfoOverlayBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding = binding
        // A tap on the dimmed area or the close button dismisses the overlay and calls the neutral
        // callback; the confirm and cancel buttons call the positive and the negative one.
        binding.bfioHoleOverlayView.setOnClickListener { dismissWith(neutralCallback) }
        binding.bfioCloseImageButton.setOnClickListener { dismissWith(neutralCallback) }
        binding.bfioConfirmButton.setOnClickListener { dismissWith(positiveCallback) }
        binding.bfioCancelButton.setOnClickListener { dismissWith(negativeCallback) }
    }

    /** The overlay is removed before the callback runs; without a callback the tap only dismisses it. */
    private fun dismissWith(callback: (() -> Unit)?) {
        removeFromParent()
        callback?.invoke()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

    /**
     * Hides the pointer and constrains the card to all four parent edges, which centres it with
     * equal start and end margins.
     */
    private fun setInCenter() {
        val binding = binding ?: return
        binding.bfioPointerView.visibility = GONE

        val overlayWidth = context.resources.getDimensionPixelSize(R.dimen.beta_overlay_max_width)
        val screenWidth = context.resources.displayMetrics.widthPixels
        var margin = (screenWidth - overlayWidth) / 2
        // Example: a 1080 px screen and a 600 px max width give 240 px on each side. The margin
        // resets to 0 when the card is wider than the screen.
        margin = if (overlayWidth > screenWidth) 0 else margin

        val params = (binding.bfioCardView.layoutParams as ConstraintLayout.LayoutParams).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

            marginStart = margin
            marginEnd = margin
        }

        binding.bfioCardView.layoutParams = params
        binding.bfioCardView.requestLayout()
        binding.bfioCardView.visibility = VISIBLE

        val styles = styles
        // The dimmed area gets the transparent overlay colour only when a beta background style
        // exists; otherwise the layout's own background stays.
        if (styles != null && (styles as SectionStyleProvider).betaBackgroundStyle != null) {
            binding.bfioHoleOverlayView.setBackgroundResource(
                ch.valneza.unitystory.R.color.surface_transparent_overlay
            )
        }
    }

    /**
     * Posted on the anchor, so OverlayPositioner runs after the anchor has been laid out; by then
     * showOverView has already added the overlay to its target.
     */
    private fun setPosition(anchorView: View) {
        anchorView.post(OverlayPositioner(2, this, anchorView))
    }

    private fun setUpHole(anchorView: View) {
        // Deferred like the positioning, once the anchor is laid out: the dimmed area gets a hole
        // over the anchor, in the overlay's own coordinates.
        anchorView.post {
            val binding = binding ?: return@post
            val anchor = IntArray(2).also { anchorView.getLocationOnScreen(it) }
            val overlay = IntArray(2).also { getLocationOnScreen(it) }
            // Example: an anchor at screen point (100, 500) and an overlay at (0, 80) give a hole
            // starting at (100, 420), sized like the anchor.
            val left = (anchor[0] - overlay[0]).toFloat()
            val top = (anchor[1] - overlay[1]).toFloat()
            binding.bfioHoleOverlayView.setHole(
                RectF(left, top, left + anchorView.width, top + anchorView.height), styles?.getBetaBackgroundStyle()
            )
        }
    }

    /**
     * Does nothing when the parent is null or not a ViewGroup; when the overlay is in a window,
     * removal leads to onDetachedFromWindow clearing the binding.
     */
    fun removeFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * Needs texts and styles to be set first. Null texts leave the title and description blank and
     * pass true to beGoneIf for both buttons, as an empty button text also does.
     */
    fun invalidateUi() {
        val binding = binding ?: return
        binding.bfioTitleTextView.text = texts?.title
        binding.bfioDescriptionTextView.text = texts?.description
        binding.bfioConfirmButton.text = texts?.confirmText
        binding.bfioConfirmButton.beGoneIf(texts?.confirmText.isNullOrEmpty())
        binding.bfioCancelButton.text = texts?.cancelText
        binding.bfioCancelButton.beGoneIf(texts?.cancelText.isNullOrEmpty())
        binding.bfioTitleTextView.applyStyle((styles as SectionStyleProvider?)?.textStyle)
        binding.bfioDescriptionTextView.applyStyle((styles as SectionStyleProvider?)?.textStyle)
        binding.bfioConfirmButton.applyStyle(((styles as SectionStyleProvider?)?.buttonStyle as ButtonStyleSet?)?.confirmButtonStyle)
        binding.bfioCancelButton.applyStyle(((styles as SectionStyleProvider?)?.buttonStyle as ButtonStyleSet?)?.cancelButtonStyle)
        val backgroundStyle = (styles as SectionStyleProvider?)?.betaBackgroundStyle
        if (backgroundStyle != null) {
            // One colour resource sets both the card background and the pointer tint, so the
            // pointer matches the card.
            val colorId = (backgroundStyle as OverlayCardStyle).cardColorRes
            binding.bfioCardView.setCardBackgroundColor(ColorResolver.getColor(context, colorId))
            binding.bfioPointerView.imageTintList = ColorResolver.getColorStateList(context, colorId)
        }
        binding.bfioCloseImageButton.applyStyle(((styles as SectionStyleProvider?)?.buttonStyle as ButtonStyleSet?)?.closeButtonStyle)
    }

    companion object {
        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            val resources = context.resources
            // getIdentifier returns 0 when the platform has no such dimension, which selects the
            // fallback. Example fallback: a density of 1.33 gives ceil(31.92) = 32 px.
            val statusBarHeightId =  resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (statusBarHeightId > 0) {
                resources.getDimensionPixelSize(statusBarHeightId)
            } else {
                // if we cant detect it we convert from 24dp in pixels instead
                ceil(24 * resources.displayMetrics.density.toDouble()).toInt()
            }
        }

        /**
         * Order matters: callbacks, texts and styles are stored before invalidateUi reads them.
         * setUpHole and setPosition only post work, which runs after the addView below, while
         * setInCenter edits the card's layout params at once.
         */
        fun showOverView(
            target: ViewGroup,
            anchorView: View? = null,
            styles: OverlayStyles,
            texts: OverlayContent,
            positiveCallback: () -> Unit,
            negativeCallback: () -> Unit,
            neutralCallback: () -> Unit
        ) {
            val overlay = MiveTraInfoOverlay(
                target.context)

            // -1 is MATCH_PARENT in both directions, so the overlay covers the whole target.
            overlay.layoutParams = FrameLayout.LayoutParams(-1, -1)
            overlay.positiveCallback = positiveCallback
            overlay.negativeCallback = negativeCallback
            overlay.neutralCallback = neutralCallback
            overlay.texts = texts
            overlay.styles = styles

            overlay.invalidateUi()
            if (anchorView != null) {
                overlay.setUpHole(anchorView)
                overlay.setPosition(anchorView)
            } else {
                overlay.setInCenter()
            }

            target.addView(overlay)
        }
    }
}
