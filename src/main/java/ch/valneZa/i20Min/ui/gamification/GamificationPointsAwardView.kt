/*
 * Shows a points-award overlay: a title and description built from string resources, optional
 * buttons, and remote looping or one-shot animations whose URLs and auto-dismiss times come from
 * the GamificationConfig. display() stores the navigator, config, tab style and action in fields,
 * inflates the binding on first use, sets text, visibility and colours, and starts the animations
 * and a dismiss timer. The `playing` flag is shared by playAnimations(), stopAnimations() and the
 * layout listeners so the animations start only once. hide() and the button handlers read the
 * stored state for tracking, so display() must run before them; after dismiss() the next display()
 * inflates the layout again.
 */
package ch.valneZa.i20Min.ui.gamification

import android.animation.ObjectAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.factory.Navigator
import app.player.OverlayClickListener
import app.runnables.DispatchRunnable
import app.ui.viewbinding.GamificationPointsAwardBinding
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.video.ui.base.ClickAction
import ch.valneza.unity.sdk.model.data.firebase.GamificationConfig
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidth
import ch.valneza.unitystory.misc.extensions.setCompatBackgroundTintWithColorRes
import gamification.EmptyPointsAwardClickListener
import gamification.GamificationAction
import gamification.PointsAwardAnimationListener
import animationoptions.LoadOptions
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import animationsource.AnimationSource
import ch.valneZa.i20Min.base.ui.LifestyleTabStyle
import ch.valneZa.i20Min.base.ui.TabStyle
import ch.valneZa.i20Min.base.ui.VideoTabStyle
import com.lottiefiles.welverio.core.widget.WelveRioAnimation

class GamificationPointsAwardView : FrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = DEFAULT_STYLE
    ) : super(context, attrs, defStyle)

    /**
     * Null until the first display() and again after dismiss(); every helper checks it, so calls
     * on an empty view do nothing apart from flag changes.
     */
    internal var binding: GamificationPointsAwardBinding? = null
    private var config: GamificationConfig? = null
    internal var navigator: Navigator? = null
    /**
     * True while the animations are meant to run; display() also sets it early to keep
     * playAnimations() from starting before the layout listeners have loaded the confetti.
     */
    private var playing = false
    private var tabStyle: TabStyle? = null
    private var action: GamificationAction? = null
    /**
     * Holds at most one pending auto-dismiss; each display() cancels the previous job before a new
     * one may start.
     */
    private var autoDismissJob: Job? = null

    /**
     * Reads the title currently bound, so it reflects the last display(); with no binding,
     * Kotlin's nullable toString() yields the text "null".
     */
    private val trackingTitle: String
        get() = binding?.gmTitle?.text.toString()

    /**
     * The video tab wins over the action: COMMENT on VideoTabStyle gives "video", READ_ARTICLE on
     * the lifestyle tab gives "article", PLAY_VIDEO on the default tab gives "front".
     */
    private val trackingPageType: String
        get() = when {
            tabStyle == VideoTabStyle -> "video"
            action == GamificationAction.READ_ARTICLE
                    || action == GamificationAction.COMMENT -> "article"
            else -> "front"
        }

    /**
     * Picks one of three colour-resource sets by tab style and applies them: title and description
     * share a text colour, the two filled buttons share the inverse colours, and dontShowAgain
     * uses the button text colour for both its text and its stroke.
     */
    private fun setUiColors(tabStyle: TabStyle?) {
        binding?.let {
            val bgColorId: Int
            val titleTextColorId: Int
            val inverseButtonBgColorId: Int
            val buttonTextColorId: Int
            val inverseButtonTextColorId: Int

            // A null tab style, or any style other than video and lifestyle, uses the default
            // palette.
            when (tabStyle) {
                VideoTabStyle -> {
                    bgColorId = ch.valneZa.i20Min.R.color.gamification_background_video
                    titleTextColorId = ch.valneZa.i20Min.R.color.gamification_text_video
                    inverseButtonBgColorId = ch.valneZa.i20Min.R.color.gamification_inverse_button_background_video
                    buttonTextColorId = ch.valneZa.i20Min.R.color.gamification_button_text_video
                    inverseButtonTextColorId = ch.valneZa.i20Min.R.color.gamification_inverse_button_text_video
                }

                LifestyleTabStyle -> {
                    bgColorId = ch.valneZa.i20Min.R.color.gamification_background_lifestyle
                    titleTextColorId = ch.valneZa.i20Min.R.color.gamification_text_lifestyle
                    inverseButtonBgColorId = ch.valneZa.i20Min.R.color.gamification_inverse_button_background_lifestyle
                    buttonTextColorId = ch.valneZa.i20Min.R.color.gamification_button_text_lifestyle
                    inverseButtonTextColorId = ch.valneZa.i20Min.R.color.gamification_inverse_button_text_lifestyle
                }

                else -> {
                    bgColorId = ch.valneZa.i20Min.R.color.gamification_background
                    titleTextColorId = ch.valneZa.i20Min.R.color.gamification_text
                    inverseButtonBgColorId = ch.valneZa.i20Min.R.color.gamification_inverse_button_background
                    buttonTextColorId = ch.valneZa.i20Min.R.color.gamification_button_text
                    inverseButtonTextColorId = ch.valneZa.i20Min.R.color.gamification_inverse_button_text
                }
            }

            it.pointsTooltipFrame.setCompatBackgroundTintWithColorRes(bgColorId)

            it.gmTitle.setTextColor(ContextCompat.getColor(context, titleTextColorId))
            it.gmDescription.setTextColor(ContextCompat.getColor(context, titleTextColorId))

            it.moreAboutIt.setTextColor(ContextCompat.getColor(context, inverseButtonTextColorId))
            it.moreAboutIt.setCompatBackgroundTintWithColorRes(inverseButtonBgColorId)

            it.gmRegister.setTextColor(ContextCompat.getColor(context, inverseButtonTextColorId))
            it.gmRegister.setCompatBackgroundTintWithColorRes(inverseButtonBgColorId)

            it.dontShowAgain.setTextColor(ContextCompat.getColor(context, buttonTextColorId))
            it.dontShowAgain.setStrokeColorResource(buttonTextColorId)
        }
    }

    /**
     * Loads the coin animation as an autoplaying loop from config.animations.coins; a null view is
     * ignored, and a missing config or URL is turned into a non-null string by orEmpty().
     */
    private fun createCoinsAnimation(view: WelveRioAnimation?) {
        view?.let {
            val options = LoadOptions.Builder()
                .setAutoplay(true)
                .setLoop(true)
                .setSource(AnimationSource.UrlSource(config?.animations?.coins.orEmpty()))
                .build()
            view.load(options)
        }
    }

    /**
     * Loads the confetti once without looping, choosing the lifestyle URL only when the stored
     * tabStyle is LifestyleTabStyle.
     */
    private fun createConfettiAnimation() {
        val options = LoadOptions.Builder()
            .setAutoplay(true)
            .setLoop(false)
            .setSource(
                AnimationSource.UrlSource(
                    if (tabStyle == LifestyleTabStyle) {
                        config?.animations?.confettiLifestyle.orEmpty()
                    } else {
                        config?.animations?.confetti.orEmpty()
                    }
                )
            ).build()

        binding?.pointsConfetti?.load(options)
    }

    /**
     * Loads the small coin animation once without looping, using the lifestyle, video or default
     * reading URL according to the tab style passed in.
     */
    private fun createSmallAnimation(tabStyle: TabStyle) {
        val animationUrl = when (tabStyle) {
            LifestyleTabStyle -> config?.animations?.readingLifestyle
            VideoTabStyle -> config?.animations?.video
            else -> config?.animations?.reading
        }
        binding?.coinSmall?.let {
            val options = LoadOptions.Builder()
                .setAutoplay(true)
                .setLoop(false)
                .setSource(AnimationSource.UrlSource(animationUrl.orEmpty()))
                .build()
            it.load(options)
        }
    }

    /**
     * Use this function to display the animation when it was hidden before using onPause()
     */
    fun playAnimations() {
        // Requires the view to be VISIBLE at call time and skips a second start while `playing` is
        // already true.
        if (visibility == VISIBLE && !playing) {
            playing = true
            binding?.pointsConfetti?.play()
            binding?.coins?.play()
            binding?.coinSmall?.play()
        }
    }

    /**
     * Stops (rewinds) the animations
     */
    fun stopAnimations() {
        binding?.pointsConfetti?.stop()
        binding?.coins?.stop()
        binding?.coinSmall?.stop()
        // Clearing the flag lets the next playAnimations() start the animations again, which is
        // how display() replays them on a view that is already inflated.
        playing = false
    }

    /**
     * Removes all the views, deletes the binding, sets the config and the navigator to null, finishes the animation
     */
    fun dismiss() {
        stopAnimations()
        // Removing the children after clearing animations means the next display() finds binding
        // null and inflates and wires the layout again.
        removeAllViews()
        binding = null
        config = null
        navigator = null
    }

    /**
     * Displays the award text and button and plays the points and coin animations.
     * @param navigator Required to open the article, profile, or video link, and the unity tracking manager for user actions like clicks
     * @param gamificationConfig Required for clicks on the links and the text configuration
     * @param expanded Defines whether to display the expanded animation (Coin Animation and the text) or the small Coin Animation below the Coin counter
     * @param action Defines what kind of action was performed
     */
    fun display(
        navigator: Navigator?,
        gamificationConfig: GamificationConfig?,
        expanded: Boolean,
        action: GamificationAction,
        points: Int,
        tabStyle: TabStyle
    ) {
        // Stored first because the animation loaders, colour setup, tracking getters and click
        // handlers all read these fields instead of parameters.
        config = gamificationConfig
        this.navigator = navigator
        this.tabStyle = tabStyle
        this.action = action

        // Stops the animation if it is already playing.
        stopAnimations()

        // Displays the view and initializes the binding
        beVisible()
        // Inflation, the one-time click listeners and the coin and confetti loading happen only
        // here; later calls reuse the same children and animation instances.
        if (binding == null) {
            binding = GamificationPointsAwardBinding.inflate(LayoutInflater.from(context), this, true)
            // The register handler captures this non-null binding so it still works while the
            // field is being read elsewhere.
            val inflatedBinding = binding!!

            // Click listeners
            binding!!.pointsTooltipFrame.setOnClickListener(ClickAction(this, 3))
            binding!!.coinSmall.setOnClickListener(EmptyPointsAwardClickListener())
            binding!!.gmRegister.setOnClickListener {
                onRegisterClicked(inflatedBinding)
            }

            // Play the animation once the layout change was complete
            playing = true
            // Setting `playing` just before this makes the playAnimations() call near the end of
            // display() a no-op on first inflation. If the confetti view is not laid out yet or a
            // layout is pending, loading waits for its first layout change; otherwise the run
            // block loads and plays at once. The elvis branch runs only when takeIf returns null,
            // because addOnLayoutChangeListener returns Unit.
            binding!!.pointsConfetti?.takeIf { !it.isLaidOut || it.isLayoutRequested }
                ?.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first keeps later layout passes from reloading the
                        // animation.
                        v.removeOnLayoutChangeListener(this)
                        createConfettiAnimation()
                        // The flag is cleared so that this playAnimations() call actually starts
                        // all three animations.
                        playing = false
                        playAnimations()
                    }
                })
                ?: run { createConfettiAnimation(); playing = false; playAnimations() }
            // Same deferral as the confetti, but only loads the looping coins; it does not touch
            // `playing`.
            binding!!.coins?.takeIf { !it.isLaidOut || it.isLayoutRequested }
                ?.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        createCoinsAnimation(binding?.coins)
                    }
                }) ?: createCoinsAnimation(binding!!.coins)
        }

        // Unlike the coins and confetti, the small coin animation is reloaded on every collapsed
        // display(), using the tab style of this call.
        if (!expanded) {
            binding!!.coinSmall?.takeIf { !it.isLaidOut || it.isLayoutRequested }
                ?.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        createSmallAnimation(tabStyle)
                    }
                })
                ?: createSmallAnimation(tabStyle)
        }

        // `bold` wraps the formatted points text in <b> tags; for 10 points the string resource
        // gets "10", and the tags are rendered when the templates are parsed with Html.fromHtml.
        binding?.let { bindingContent ->
            // Display the correct text
            val bold = "<b>" + context.getString(
                R.string.GamificationAwardPoints,
                points.toString()
            ) + "</b>"

            // COMMENT sets a plain title and an HTML description at 18dp; LOGIN_REMINDER puts the
            // points straight into the title and uses a plain 14dp description; every other action
            // shows only the HTML title.
            when (action) {
                GamificationAction.COMMENT -> {
                    bindingContent.gmTitle.text =
                        context.getString(R.string.GamificationCommentAwardTitle)
                    bindingContent.gmDescription.text = Html.fromHtml(
                        context.getString(
                            R.string.GamificationCommentAwardText,
                            bold
                        ), Html.FROM_HTML_MODE_LEGACY
                    )
                    bindingContent.gmDescription.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        18f
                    )
                }

                GamificationAction.LOGIN_REMINDER -> {
                    bindingContent.gmTitle.text =
                        context.getString(
                            R.string.GamificationLoginReminderTitle,
                            points.toString()
                        )
                    bindingContent.gmDescription.text =
                        context.getString(R.string.GamificationLoginReminderText)
                    bindingContent.gmDescription.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14f
                    )
                }

                else -> {
                    bindingContent.gmTitle.text = Html.fromHtml(
                        context.getString(R.string.GamificationAwardText, bold),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                }
            }

            // Description for LOGIN_REMINDER and COMMENT, register button for LOGIN_REMINDER only,
            // "more about it" for READ_ARTICLE, PLAY_VIDEO and COMMENT, and the small coin frame
            // only when collapsed.
            bindingContent.gmDescription.beVisibleIf(action == GamificationAction.LOGIN_REMINDER || action == GamificationAction.COMMENT)
            bindingContent.gmRegister.beVisibleIf(action == GamificationAction.LOGIN_REMINDER)
            bindingContent.moreAboutIt.beVisibleIf(action == GamificationAction.READ_ARTICLE || action == GamificationAction.PLAY_VIDEO || action == GamificationAction.COMMENT)
            bindingContent.coinSmallFrame.beVisibleIf(!expanded)

            // Animate the content
            if (expanded) {
                bindingContent.pointsConfetti.beVisible()
                // The tooltip starts transparent and shifted right, then slides to 0 and fades to
                // full opacity, both over 600 ms at the same time.
                bindingContent.pointsTooltipFrame?.apply {
                    visibility = VISIBLE
                    alpha = 0f
                    // Uses the screen width as the start offset, or the tooltip's own width when
                    // the view has no context.
                    translationX = (this@GamificationPointsAwardView.context?.getScreenWidth() ?: width).toFloat()

                    ObjectAnimator.ofFloat(this, "translationX", 0f).apply {
                        duration = 600
                        interpolator = AccelerateDecelerateInterpolator()
                        // The listener, which receives this view and the action, is attached to
                        // the slide animator only, not to the fade.
                        addListener(
                            PointsAwardAnimationListener(
                                this@GamificationPointsAwardView,
                                action
                            )
                        )
                    }.start()

                    ObjectAnimator.ofFloat(this, "alpha", 1f).apply {
                        duration = 600
                        interpolator = AccelerateDecelerateInterpolator()
                    }.start()
                }
            } else {
                // In collapsed mode the tooltip is removed from layout with beGone() and the
                // confetti kept in place with beInvisible().
                bindingContent.pointsTooltipFrame.beGone()
                bindingContent.pointsConfetti.beInvisible()
            }

            // Adapt colors to style
            setUiColors(tabStyle)
            // View.setOnClickListener marks the view clickable even for a null listener, so
            // clickability is switched off again on the next line.
            this.setOnClickListener(null)

            // A non-clickable FrameLayout does not consume taps on its own empty area.
            this.isClickable = false

            // Set button click listeners
            bindingContent.dontShowAgain.setOnClickListener(OverlayClickListener(this, 1))

            // Re-set on every display() because the lambda captures this call's action, which
            // decides the link that opens.
            bindingContent.moreAboutIt.setOnClickListener {
                openActionLink(action)
            }
        }

        // Starts the animations when an earlier display() has already inflated the view, since
        // stopAnimations() above cleared `playing`.
        playAnimations()

        // Starts the auto dismiss job, except for the login reminder
        autoDismissJob?.cancel()
        // A LOGIN_REMINDER still cancels the earlier timer above but starts none, so it stays
        // until hide() is called.
        if (action != GamificationAction.LOGIN_REMINDER) {
            autoDismissJob?.cancel()
            val autoDismissalTime = if (expanded) {
                config?.awardAnimationAutoDismissalLarge ?: 20L
            } else {
                config?.awardAnimationAutoDismissalSmall ?: 3L
            }
            // Tied to the activity's lifecycleScope, so the job ends with that lifecycle; with no
            // navigator or activity, no job starts and nothing is dismissed automatically.
            autoDismissJob = navigator?.activity?.lifecycleScope?.launch {
                // Config values are in seconds: a small award with
                // awardAnimationAutoDismissalSmall = 5 waits 5000 ms, and with no config the waits
                // are 20 s expanded and 3 s collapsed.
                delay(autoDismissalTime * 1000)
                hide(false)
            }
        }

        // Tracked after the text is set so trackingTitle reports the new title; collapsed displays
        // are not tracked.
        if (expanded) {
            navigator?.let {
                it.activity?.unityTrackingManager?.get()
                    ?.trackGamificationOverlayDisplay(trackingTitle, trackingPageType)
            }
        }

        // post() queues the runnable on the view's message queue, so it runs after display()
        // returns.
        post(DispatchRunnable(this, 1))
    }

    /**
     * Hides the view and will stop the animation as well
     */
    fun hide(trackClose: Boolean) {
        // Animations stop and the view becomes GONE even when it was not visible.
        stopAnimations()
        // a view is displayed, needs to be hidden
        if (visibility == VISIBLE) {
            // A close is tracked only when asked for, while both this view and the tooltip are
            // VISIBLE, so collapsed awards and auto-dismissals with false are never tracked.
            if (trackClose) {
                binding?.pointsTooltipFrame?.let { pointsTooltipFrame ->
                    if (pointsTooltipFrame.visibility == VISIBLE) {
                        navigator?.let { navigator ->
                            navigator.activity?.unityTrackingManager
                                ?.get()
                                ?.trackGamificationOverlayClose(trackingTitle, trackingPageType)
                        }
                    }
                }
            }
        }
        visibility = GONE
    }

    /**
     * Rewinds the animations; playAnimations() starts them again later if the view is still
     * visible.
     */
    fun onPause() {
        stopAnimations()
    }

    private fun onRegisterClicked(binding: GamificationPointsAwardBinding) {
        // The button's current label selects the event: a label equal to RegisterNowButton is
        // tracked as a login, any other as information. The profile then opens in both cases.
        if (binding.gmRegister.text.toString() ==
            context.getString(R.string.RegisterNowButton)
        ) {
            navigator?.let {
                it.activity?.unityTrackingManager
                    ?.get()
                    ?.trackGamificationOverlayLogin(trackingTitle, trackingPageType)
            }
        } else {
            navigator?.let {
                it.activity?.unityTrackingManager
                    ?.get()
                    ?.trackGamificationOverlayInformation(trackingTitle, trackingPageType)
            }
        }

        navigator?.openProfile()

        // Hidden with false so the register click is not also tracked as a close.
        hide(false)
    }

    /**
     * Tracks an information click and hides without close tracking before the link opens.
     */
    private fun openActionLink(action: GamificationAction) {
        navigator?.let {
            it.activity?.unityTrackingManager
                ?.get()
                ?.trackGamificationOverlayInformation(trackingTitle, trackingPageType)
        }

        hide(false)

        // Only COMMENT, PLAY_VIDEO and READ_ARTICLE map to configured links; other actions, or a
        // missing config, give an empty string.
        val url = when (action) {
            GamificationAction.COMMENT -> config?.actionLinks?.comment.orEmpty()
            GamificationAction.PLAY_VIDEO -> config?.actionLinks?.video.orEmpty()
            GamificationAction.READ_ARTICLE -> config?.actionLinks?.article.orEmpty()
            else -> ""
        }

        // The main video is paused before the internal browser is opened.
        navigator?.activity?.mainVideoNavViewModel?.pauseVideo()
        navigator?.openInternalBrowser(url)
    }

    companion object {
        const val DEFAULT_STYLE = 0
        const val stable = 0
    }
}
