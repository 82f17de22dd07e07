/*
 * Shows a rating award over its parent: either a small confetti burst centred on a rate button or,
 * when expanded, a coloured card with confetti centred on the card. display stores the config and
 * tab style, inflates the layout once, wires the close clicks, colours the views and sizes the
 * confetti, then waits for layout to position it and start the animation. createConfettiAnimation
 * reads the stored config and tabStyle, so it depends on display having set them first. hide only
 * sets visibility to GONE and keeps the binding for the next display call.
 */
package ch.valneZa.i20Min.ui.gamification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout

import ch.valneZa.i20Min.R
import ch.valneza.unity.sdk.model.data.firebase.RatingAnimationConfig
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unitystory.misc.extensions.setCompatBackgroundTintWithColorRes

import animationoptions.LoadOptions

import animationsource.AnimationSource

import util.UnitConverter

import ch.valneZa.i20Min.base.ui.LifestyleTabStyle
import ch.valneZa.i20Min.base.ui.TabStyle
import gamification.EmptyRatingAwardClickListener
import gamification.RatingAwardAnimationListener

import unnamed.setTintColorRes

import app.ui.viewbinding.GamificationRatingBinding

class GamificationRatingAwardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Created on the first display call and kept afterwards, so later calls reuse the same
     * inflated views.
     */
    private var binding: GamificationRatingBinding? = null
    /**
     * Both are set by display and read later by createConfettiAnimation, which runs from a layout
     * callback rather than directly inside display.
     */
    private var config: RatingAnimationConfig? = null
    private var tabStyle: TabStyle? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val lottieListener = RatingAwardAnimationListener(this)

    fun display(
        gamificationConfig: RatingAnimationConfig?,
        expanded: Boolean,
        tabStyle: TabStyle,
        rateButton: View
    ) {
        this.config = gamificationConfig
        this.tabStyle = tabStyle
        beVisible()

        // Inflating only once also means lottieListener is added only once, so repeated display
        // calls do not stack duplicate listeners on the confetti.
        if (binding == null) {
            binding =
                GamificationRatingBinding.inflate(LayoutInflater.from(context), this, true)
            binding?.ratingConfetti?.addEventListener(lottieListener)
        }

        binding?.apply {
            ratingCloseButton.setOnClickListener { hide() }
            ratingButton.setOnClickListener { hide() }
            // Giving the card a listener makes it clickable, so taps on the card stop there
            // instead of reaching this view's hide listener below.
            ratingCardView.setOnClickListener(EmptyRatingAwardClickListener())
            // Inside apply, setOnClickListener and isClickable resolve to this FrameLayout, since
            // the binding has no such members. When expanded, a tap outside the card hides the
            // award; otherwise the view is made non-clickable.
            if (expanded) {
                setOnClickListener { hide() }
            } else {
                setOnClickListener(null)
                isClickable = false
            }
            setUiColors(tabStyle)
            ratingCardView.beVisibleIf(expanded)

            val density = 150f

            // The 150 value is passed to dpToPx as dp and truncated to whole pixels. It applies
            // only to the small award, because the expanded one fills the parent.
            val confettiSize = UnitConverter.dpToPx(context, density).toInt()
            (ratingConfetti.layoutParams as? ConstraintLayout.LayoutParams)
                ?.let { params ->
                    params.width = if (expanded) ViewGroup.LayoutParams.MATCH_PARENT else confettiSize
                    params.height = if (expanded) ViewGroup.LayoutParams.MATCH_PARENT else confettiSize
                    // Reassigning the params and requesting layout lets the new size take effect
                    // before the doOnLayout block reads the width and height.
                    ratingConfetti.layoutParams = params
                    ratingConfetti.requestLayout()
                }

            // Centres the confetti on the card when expanded, otherwise on the rate button
            ratingConfetti.doOnLayout {
                val targetView: View = if (expanded) ratingCardView else rateButton

                val location = IntArray(2)
                targetView.getLocationOnScreen(location)
                val centerX = location[0] + targetView.width / 2
                val centerY = location[1] + targetView.height / 2

                val parentLocation = IntArray(2)
                (ratingConfetti.parent as View).getLocationOnScreen(parentLocation)
                // Example: a target at screen x 100 with width 200 gives centerX 200. With the
                // parent at x 20 and a confetti width of 300, relativeLeft is 200 - 20 - 150 = 30,
                // which puts the confetti's centre over the target's centre in parent coordinates.
                val relativeLeft = centerX - parentLocation[0] - ratingConfetti.width / 2
                val relativeTop = centerY - parentLocation[1] - ratingConfetti.height / 2

                ratingConfetti.x = relativeLeft.toFloat()
                ratingConfetti.y = relativeTop.toFloat()

                // The animation is started only after positioning, so it plays at the new
                // location.
                createConfettiAnimation(expanded)
            }
        }
    }

    internal fun createConfettiAnimation(expanded: Boolean) {
        val optionsBuilder = LoadOptions.Builder()
        optionsBuilder.setAutoplay(true)
        optionsBuilder.setLoop(false)
        // Picks the confetti animation URL by message type and tab style
        val url = if (expanded) {
            if (tabStyle == LifestyleTabStyle) {
                config?.animations?.lifestyleFirstMessageConfetti ?: ""
            } else {
                config?.animations?.firstMessageConfetti ?: ""
            }
        } else {
            if (tabStyle == LifestyleTabStyle) {
                config?.animations?.lifestylePermanentConfetti ?: ""
            } else {
                config?.animations?.permanentConfetti ?: ""
            }
        }
        // Each branch falls back to an empty string when the config, its animations or the chosen
        // field is null.
        optionsBuilder.setSource(AnimationSource.UrlSource(url))
        val loadOptions = optionsBuilder.build()

        // destroy runs before every load, because display can load a new source into the same view
        // again.
        binding?.ratingConfetti?.destroy()
        binding?.ratingConfetti?.load(loadOptions)
    }

    private fun setUiColors(tabStyle: TabStyle) {
        binding?.let { binding ->
            val colorStyle: Int
            val textView: Int
            val thumb: Int
            val button: Int
            val buttonTint: Int
            val closeIcon: Int

            // Lifestyle gets its own palette, and every other tab style shares the else palette.
            when (tabStyle) {
                LifestyleTabStyle -> {
                    colorStyle = R.color.colorStyleLifestyleFrontIcon
                    textView = R.color.appLifestyleBlack
                    thumb = R.color.appLifestyleBlack
                    button = R.color.colorStyleLifestyleFrontIcon
                    buttonTint = R.color.appLifestyleBlack
                    closeIcon = R.color.appLifestyleBlack
                }

                else -> {
                    colorStyle = R.color.valsavelTeaserColor
                    textView = R.color.valsavel_slider_kickword_bg
                    thumb = R.color.appBlack
                    button = R.color.gamification_button_text
                    buttonTint = R.color.heroColorTwoNew
                    closeIcon = R.color.heroColorTwoNew
                }
            }


            binding.ratingCardView.setCardBackgroundColor(
                ContextCompat.getColor(context, colorStyle)
            )
            binding.ratingHeader.setTextColor(
                ContextCompat.getColor(
                    context,
                    textView
                )
            )

            binding.ratingCloseButton.setTintColorRes(closeIcon)

            binding.ratingButton.setTextColor(
                ContextCompat.getColor(context, button)
            )
            binding.ratingButton.setCompatBackgroundTintWithColorRes(buttonTint)


            // Clearing the tint in the else case matters because the views are reused. Without it,
            // a thumbnail tinted by an earlier Lifestyle call would keep that tint.
            if (tabStyle == LifestyleTabStyle) {
                binding.thumbnail.setTintColorRes(thumb)
            } else {
                binding.thumbnail.imageTintList = null
            }
        }
    }

    /**
     * Once the confetti has played, the small award (confetti over the rate button alone) goes away;
     * the large one stays until its card is closed.
     */
    fun onConfettiComplete() {
        if (binding?.ratingCardView?.visibility != VISIBLE) hide()
    }

    fun hide() {
        // GONE takes the view out of layout. display brings it back with beVisible and reuses the
        // existing binding.
        visibility = GONE
    }
}
