/*
 * Binds a feed article teaser to a recycled list row. It fills the title, subtitle, kickword,
 * thumbnail or inline video, embedded web view, community buttons and markers, then restyles them
 * per tab style. setParameters must run before onBind, because onBind reads the lambdas and flags
 * it stores, above all getTabStyle, which most helpers query again at bind time. onBind calls the
 * helpers in a fixed order, and later helpers such as setStyle and setTabStyleIfNeed overwrite
 * colors and visibility set by earlier ones. Loading the web view and starting video can be
 * deferred through the scroll controller's executors, and a deferred task is dropped if the holder
 * has been rebound meanwhile. lastRefreshTime and the view tag under R.id.teaserExoPlayerTagId
 * record what was last loaded, so a rebind with the same content skips reloading, while onAttach,
 * onDetach and onPause resume or stop live streams.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import article.style.StyleType as ArticleStyle
import article.style.ArticleStyleFactory
import cache.CacheStore
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.R as BaseR
import ch.valneZa.i20Min.video.ui.base.hideCommunityViewIfNeed
import ch.valneza.tmn.data.models.network.RecommendedEngine
import ch.valneza.unity.comments.R as CommentsR
import ch.valneza.unity.sdk.model.data.firebase.AdConfig
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.misc.extensions.addZeroSpaceCharacter
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beInvisibleIf
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.setUserAgent
import ch.valneza.unity.ui.feature.ads.NonSwipableLayout
import ch.valneza.unity.ui.feature.webview.FeedWebView
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unity.ui.misc.extensions.parseColor
import ch.valneza.unity.ui.misc.extensions.setKickWord
import ch.valneza.unity.ui.misc.extensions.setVisibilityAndText
import ch.valneza.unity.ui.misc.extensions.model.isAnimatedTeaser
import ch.valneza.unity.ui.misc.extensions.model.isBreakingNews
import ch.valneza.unity.ui.misc.extensions.model.isEmbeddedTeaserWebView
import ch.valneza.unity.ui.misc.extensions.model.isLifestyleTeaser
import ch.valneza.unity.ui.misc.extensions.model.isVideo
import compat.ImageViewApi29Compat
import compat.TextViewApi29Compat
import fooby.isFooby
import ch.valneZa.i20Min.base.ui.LifestyleTabStyle
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.base.ui.FaceliftTabStyle
import ch.valneZa.i20Min.base.ui.TabStyle
import ch.valneZa.i20Min.base.ui.VideoTabStyle
import scroll.FeedsListScrollOptimizationController
import nowstate.NowStateManager
import teaser.TeaserStyleChecks
import feedutils.ArticleItemUtils

/**
 * Open base for article rows; when no binding is passed it inflates one from layoutResId into
 * parent. isWebViewShouldBeInflated only decides whether init inflates the web view stub early;
 * otherwise the stub is inflated on first use in initWebView.
 */
open class ArticleViewHolder(
    val context: Context,
    layoutResId: Int,
    parent: ViewGroup,
    isWebViewShouldBeInflated: Boolean = false,
    articleViewBinding: ArticleViewBinding? = null
) : ArticleCommunityHolder(articleViewBinding ?: ArticleViewBinding.inflate(context, layoutResId, parent)) {
    /**
     * Correlator of the last content loaded into either the web view or the teaser player. Both
     * loadWebView and setupTeaserBanner write it, and a rebind with an equal correlator and the
     * same tagged URL is treated as already loaded.
     */
    var lastRefreshTime: String? = null
    /**
     * Handed to the teaser player when a video starts; it stays null until setParameters supplies
     * one.
     */
    private var cache: CacheStore? = null
    /**
     * Inflated web view container, or the layout's direct web view when there is no stub. It is
     * null until inflated and is shared by the load, hide and live-stream methods.
     */
    private var abiItemWebView: View? = null
    private var useStyles = true
    /**
     * Stored as lambdas and evaluated on every bind, so a change in the caller's state is seen
     * without calling setParameters again.
     */
    private var isFront: () -> Boolean = { false }
    /**
     * Maps the image's promo color, and whether the tab is the Lifestyle style, to a color string
     * for the thumbnail placeholder; the default stands only until setParameters replaces it.
     */
    internal var getImageFallbackColor: (promocolor: String?, isPromoSubtheme: Boolean) -> String =
        { _, _ -> "" }
    /**
     * Example: a kickword dimension of 14 px gives a height of 12 px and a width of (12 *
     * 1.75).toInt() = 21 px. Both are passed to setKickWord only in FaceliftTabStyle tabs.
     */
    private val kickwordTextSizeH = context.resources.getDimensionPixelSize(BaseR.dimen.valsavel_kickword_text_size) - 2
    private val kickwordTextSizeW = (kickwordTextSizeH * 1.75f).toInt()
    private var isLandscape: () -> Boolean = { false }
    private var baseUrl = ""
    /**
     * Title color read once from the inflated layout in init. It is the baseline restored on each
     * bind, so recoloring the title later never changes it.
     */
    private var currentTitleColor: Int
    private var userPreferredLanguage: Pair<String, String>? = null
    private var feedsListScrollOptimizationController: FeedsListScrollOptimizationController? = null
    private var menuCallback: ((ArticleTeaser, View) -> Unit)? = null
    private var isShowContentSourceMarkers = false
    private var getAdConfig: (() -> AdConfig?)? = null
    private var stateManager: NowStateManager? = null
    private var isShowTeaserNumbers = false
    internal var getTabStyle: (() -> TabStyle?)? = null

    init {
        // Falls back to black when the layout has no title view.
        currentTitleColor =
            binding.title?.currentTextColor
                ?: Color.BLACK

        // The compat configuration for the kickword and thumbnail is applied only on API 29 and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.kickword?.let {
                TextViewApi29Compat.configure(it)
            }
            binding.thumbnail?.let {
                ImageViewApi29Compat.configure(it)
            }
        }

        // The teaser player is initialised once per holder with a callback tied to this holder.
        // displayVideo and setupTeaserThumb later switch it between visible and gone per item.
        binding.teaserExoPlayer?.run {
            this.init(TeaserPlayerInitCallback(this, this@ArticleViewHolder))
            keepVisible = true
        }

        // Inflate the web view stub after the current layout pass, hidden until needed
        Handler(Looper.getMainLooper()).post {
            // ViewStub.inflate throws once the stub has been replaced, so the parent check skips
            // inflation when initWebView has already inflated it before this posted block runs.
            if (isWebViewShouldBeInflated && binding.abiItemWebViewStub?.parent != null) {
                abiItemWebView = binding.abiItemWebViewStub?.inflate()?.apply {
                    beGone()
                }
            }
        }
    }

    // Baton Turbo regular font
    private val batonRegularTypeface: Typeface? = ResourcesCompat.getFont(context, 2131296264)
    /**
     * Both weights are resolved once per holder and used only by setCommunityPanel for the count
     * labels.
     */
    private val batonBoldTypeface: Typeface? = ResourcesCompat.getFont(context, CommentsR.font.batonturbo_bold)

    /**
     * Swipe on the enclosing NonSwipableLayout is enabled only for embedded teasers that take no
     * interaction; without such a parent nothing changes.
     */
    private fun configureParentSwipe(feedWebView: FeedWebView?, item: ArticleTeaser) {
        (feedWebView?.parent as? NonSwipableLayout)?.setSwipeEnabled(
            TeaserStyleChecks.isNonInteractionEmbeddedTeaser(item)
        )
    }

    /**
     * Full-format teasers that are not Fooby, and are either not a front top widget or have click
     * URLs disabled, get no listener, so the web view handles its own touches. Every other case
     * forwards a finger lift as a click on the row. The listener returns true and consumes the
     * event, except for Fooby teasers, whose events still reach the web view.
     */
    private fun configureTouchInteractions(webView: WebView, item: ArticleTeaser) {

        if (TeaserStyleChecks.isFullFormatStyle(item) && !item.isFooby() && (!item.isFrontTopWidget()
                    || !item.isClickUrlEnabled())
        ) {
            webView.setOnTouchListener(null)
        } else {
            webView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    itemView.performClick()
                }
                !item.isFooby()
            }
        }
    }

    /**
     * Tags the player with its URL, which setupTeaserBanner compares on the next bind to avoid
     * restarting the same video. The thumbnail is made invisible rather than gone, so it keeps its
     * space in the layout.
     */
    private fun displayVideo(item: ArticleTeaser) {
        binding.teaserExoPlayer?.let { teaserExoPlayer ->
            teaserExoPlayer.setTag(R.id.teaserExoPlayerTagId, item.teaserExoPlayerUrl)
            binding.thumbnail?.beInvisible()
            teaserExoPlayer.beVisible()
            teaserExoPlayer.listener = TeaserPlayerDisplayListener(teaserExoPlayer, this, item)
            teaserExoPlayer.playVideo(item.teaserExoPlayerUrl, cache)
        }
    }

    /**
     * Only fantasy content routes web view clicks to the row; other content keeps whatever click
     * listener the web view already has.
     */
    private fun initClickListener(webView: FeedWebView, item: ArticleTeaser) {
        if (item.content?.isFantasy() == true) {
            webView.setClickListener {
                itemView.performClick()
            }
        }
    }

    /**
     * Reuses the container if init or a previous call inflated it. Otherwise it inflates the stub,
     * or falls back to the layout's own web view when the binding has no stub. The container is
     * always made visible, undoing the gone state set in init or setWebView.
     */
    private fun initWebView() {
        if (abiItemWebView == null) {
            abiItemWebView = binding.abiItemWebViewStub?.inflate()
                ?: binding.abiItemWebView
        }
        abiItemWebView?.visibility = View.VISIBLE
    }

    /**
     * True only for embedded web view teasers that are not animated, are outside the Lifestyle tab
     * and are allowed by ArticleItemUtils to show in a web view; getTabStyle is read on each
     * access.
     */
    private val ArticleTeaser.isWebViewElement: Boolean
        get() = this.isEmbeddedTeaserWebView() && !this.isAnimatedTeaser() && getTabStyle?.invoke() != LifestyleTabStyle &&
                ArticleItemUtils.isShowInWebView(this)

    /**
     * The embed URL is tagged only when there is HTML, and shouldSkipReload later compares that
     * tag with the item's embed URL. Null HTML loads an empty page instead.
     */
    private fun loadContentIntoWebView(webView: FeedWebView, item: ArticleTeaser) {

        if (!item.embedHtml.isNullOrEmpty()) {
            webView.setTag(R.id.teaserExoPlayerTagId, item.content?.embedUrl)
        }

        if (item.isFooby()) {
            webView.setForceHeightUpdate(true)
        }

        webView.loadDataWithBaseURL(baseUrl,
            item.embedHtml ?: "",
            "text/html",
            "UTF-8",
            "https://www.20min.ch/"
        )
    }

    /**
     * Dark mode and the user agent are applied on every bind, but the rest runs only when
     * shouldSkipReload reports changed content. Inside that block resetIfTagged runs before
     * loadContentIntoWebView. A fresh web view, whose tag is still null, therefore skips the reset
     * on its first load, and later loads reset first.
     */
    private fun loadWebView(item: ArticleTeaser) {
        initWebView()

        // The FeedWebView is looked up inside the container. If it is missing, only
        // configureParentSwipe runs, and it does nothing with a null view.
        val webViewWrapper = abiItemWebView?.findViewById<FeedWebView>(R.id.teaserExoPlayerTagId)

        configureParentSwipe(webViewWrapper, item)

        webViewWrapper?.let { webView ->
            setupDarkMode(webView, item)
            webView.setUserAgent("1", userPreferredLanguage?.second)

            if (!shouldSkipReload(webView, item)) {
                // Recorded before loading, so a later rebind with the same correlator and embed
                // URL skips the reload.
                lastRefreshTime = item.correlator

                webView.setRestoreState(true)

                initClickListener(webView, item)

                resetIfTagged(webView, item)

                loadContentIntoWebView(webView, item)

                configureTouchInteractions(webView, item)

                setBackgroundColorBasedOnStyle(webView)

                webView.setIframeLoadEmbedUrl(item.content?.embedUrl)
            }
        }
    }

    /**
     * The expand button may be hidden by hideCommunityViewIfNeed, depending on the item and online
     * mode. Clicks pass the item and the clicked view to menuCallback when one is set.
     */
    private fun onBindExpandMenu(item: ArticleTeaser) {
        binding.community?.menuExpand?.run {
            hideCommunityViewIfNeed(item, isOnlineMode())

            setOnClickListener {
                menuCallback?.invoke(item, it)
            }
        }
    }

    /**
     * Resets the web view with the item's link settings only when it already carries a tag from an
     * earlier load. The second argument is true for small cells, and external browser opening
     * defaults to true when there is no ad config.
     */
    private fun resetIfTagged(webView: FeedWebView, item: ArticleTeaser) {
        if (webView.getTag(R.id.teaserExoPlayerTagId) != null) {
            webView.reset(item.embedLinkSettings,
                item.cellType == "small",
                false,
                getAdConfig?.invoke()?.openInChromeCustomTabs,
                getAdConfig?.invoke()?.openInExternalBrowser ?: true)
        }
    }

    /**
     * Called from onAttach. Only a bound live-stream item whose web view container is visible
     * restores its last page; any other item is left alone.
     */
    private fun resumeStreaming() {
        (item as? ArticleTeaser).let {
            if (it?.isLiveStream() == true) {
                abiItemWebView?.findViewById<FeedWebView>(R.id.teaserExoPlayerTagId)?.run {
                    if (abiItemWebView?.visibility == View.VISIBLE) {
                        restoreLastPage()
                    }
                }
            }
        }
    }

    private fun setBackgroundColorBasedOnStyle(webView: WebView) {
        webView.setBackgroundColor(
            context.getColorCompat(
                R.color.colorStyleBottomWhite)
        )
    }

    /**
     * Button icons come from the style for every tab; only the count typefaces depend on the tab.
     */
    private fun setCommunityPanel(item: ArticleTeaser, style: ArticleStyle) {
        binding.community?.let { community ->
            community.likeImg?.setImageResource(style.likeBtnRes)
            community.commentsImg?.setImageResource(style.commentsBtnRes)
            community.sharesImg?.setImageResource(style.shareBtnRes)
            community.menuExpand?.setImageResource(style.moreBtnRes)

            // Valsavel tabs keep the layout's count typefaces. Lifestyle teasers or tabs use the
            // regular Baton weight and all others use bold.
            if (getTabStyle?.invoke() != FaceliftTabStyle) {
                val typeFace = if (item.isLifestyleTeaser() || getTabStyle?.invoke()
                        ?: null == LifestyleTabStyle
                ) {
                    batonRegularTypeface
                } else {
                    batonBoldTypeface
                }

                community.likeCount?.typeface = typeFace
                community.commentsCount?.typeface = typeFace
                community.sharesCount?.typeface = typeFace
            }
        }
    }

    /**
     * Runs on every setStyle call. FaceliftTabStyle uses its own background, subtitle and title
     * colors, and every other tab gets the standard background with the given title color on both
     * title and subtitle.
     */
    private fun setValsavelColorIfNeed(item: ArticleTeaser, titleColor: Int) {
        binding.parentArticleConstraint?.let {
            val tabStyle = getTabStyle?.invoke()
            val color = context.getColorCompat(
                if (tabStyle == FaceliftTabStyle) R.color.valsavelBackgroundColor else R.color.colorStyleBottomWhite
            )
            // In valsavel big cells the enclosing CardView is tinted instead of the constraint
            // layout, so the card's own background matches.
            if (tabStyle == FaceliftTabStyle && item.cellType == "big") {
                (it.parent as? CardView)?.setCardBackgroundColor(
                    color
                )
            } else {
                it.setBackgroundColor(color)
            }

            binding.subtitle?.setTextColor(
                if (tabStyle == FaceliftTabStyle) context.getColorCompat(
                    R.color.valsavelOverlayTitleColor
                ) else titleColor
            )

            binding.title?.setTextColor(
                if (tabStyle == FaceliftTabStyle) context.getColorCompat(R.color.valsavelTextColor) else titleColor
            )
        }
    }

    /**
     * A binding without a kickword view returns early. An explicit size is passed only in
     * FaceliftTabStyle tabs; otherwise null leaves the size to setKickWord.
     */
    private fun setKickWord(item: ArticleTeaser) {
        val binding = this.binding.kickword ?: return

        val requiredSize = getTabStyle?.invoke() == FaceliftTabStyle

        binding.setKickWord(
            item.content?.kickword?.name,
            item.content?.kickword?.getBackgroundColor(),
            item.kickwordImageUrl,
            item.content?.kickword?.textColorCode,
            item.content?.kickword?.borderColorCode,
            false,
            if (requiredSize) kickwordTextSizeW else null,
            if (requiredSize) kickwordTextSizeH else null
        )
    }

    private fun setPaddingFirstItem(item: ArticleTeaser) {
        // Valsavel tabs keep their layout padding. Only adapter positions 0 to 2 are adjusted, and
        // later positions keep whatever padding they already have.
        if (getTabStyle?.invoke() == FaceliftTabStyle) return
        if (absoluteAdapterPosition > 2) {
            return
        }
        // Animated teasers get a top padding of one line height and all others get zero, so a
        // recycled holder never keeps padding from its previous item.
        if (item.isAnimatedTeaser()) {
            val padding = context.resources.getDimensionPixelSize(R.dimen.line_height)
            binding.parentArticleConstraint?.let {
                it.setPadding(it.paddingLeft, padding, it.paddingRight, it.paddingBottom)
            }
        } else {
            binding.parentArticleConstraint?.let {
                it.setPadding(it.paddingLeft, 0, it.paddingRight, it.paddingBottom)
            }
        }
    }

    /**
     * Must be called before onBind. The first four values go to the base class overload and the
     * rest are stored here. getTabStyle is passed to both, so the base class and this class read
     * the same tab style. Values left at their defaults keep styles on and every optional
     * dependency null.
     */
    fun setParameters(
        isLeftHanded: () -> Boolean,
        isOnlineMode: () -> Boolean,
        callback: ((ArticleTeaser, CommunityButton) -> Unit)? = null,
        menuCallback: ((ArticleTeaser, View) -> Unit)? = null,
        useStyles: Boolean = true,
        isFront: () -> Boolean,
        userPreferredLanguage: Pair<String, String>? = null,
        isShowContentSourceMarkers: Boolean,
        getAdConfig: (() -> AdConfig?)? = null,
        stateManager: NowStateManager? = null,
        cache: CacheStore? = null,
        isShowTeaserNumbers: Boolean,
        getImageFallbackColor: (promocolor: String?, isPromoSubtheme: Boolean) -> String,
        getTabStyle: (() -> TabStyle?)? = null,
        feedsListScrollOptimizationController: FeedsListScrollOptimizationController? = null,
        isLandscape: () -> Boolean,
        baseUrl: String = "",
    ) {
        setParameters(isLeftHanded,
            isOnlineMode,
            callback,
            getTabStyle)

        this.menuCallback = menuCallback
        this.useStyles = useStyles
        this.isFront = isFront
        this.userPreferredLanguage = userPreferredLanguage
        this.isShowContentSourceMarkers = isShowContentSourceMarkers
        this.getAdConfig = getAdConfig
        this.stateManager = stateManager
        this.cache = cache
        this.isShowTeaserNumbers = isShowTeaserNumbers
        this.getImageFallbackColor = getImageFallbackColor
        this.getTabStyle = getTabStyle
        this.feedsListScrollOptimizationController = feedsListScrollOptimizationController
        this.isLandscape = isLandscape
        this.baseUrl = baseUrl
    }

    /**
     * The style is computed from the baseline title color each time. Its color, subtitle, title
     * and uppercase settings apply only when the item has a style, while the community panel and
     * Facelift coloring always run with the resulting title color. This method only turns
     * visibility off and caps on, so onBind resets both first.
     */
    private fun setStyle(item: ArticleTeaser) {
        var colorFeedTitle = currentTitleColor

        val style = ArticleStyleFactory.getStyle(context, item, currentTitleColor, getTabStyle?.invoke())

        if (TeaserStyleChecks.hasAnyStyle(item)) {
            colorFeedTitle = style.colorFeedTitle
            binding.title?.setTextColor(colorFeedTitle)

            if (!style.displaySubtitle) {
                binding.subtitle?.setVisibilityAndText(null)
            }
            if (!style.displayTitle) {
                binding.subtitleHolder?.beGone()
                binding.title?.beGone()
            }
            if (style.forceUppercase) {
                binding.title?.isAllCaps = true
            }

            // Outside the front page a Lifestyle label replaces the subtitle text, even when the
            // style hid the subtitle just above.
            if (!isFront() && TeaserStyleChecks.hasLabel(item, "Lifestyle")) {
                binding.subtitle?.beVisible()
                binding.subtitle?.text = "Lifestyle"
            }

            setStyleLogo(style)
        } else {
            // Unstyled items clear any logo left from an earlier bind.
            binding.logo?.setImageDrawable(null)
        }

        setCommunityPanel(item, style)

        setValsavelColorIfNeed(item, colorFeedTitle)
    }

    private fun setStyleLogo(style: ArticleStyle) {
        val resId = style.logoId

        binding.logo?.beVisibleIf(resId != null)

        if (resId != null) {
            binding.logo?.setImageResource(resId)
        } else {
            binding.logo?.setImageDrawable(null)
        }
    }

    /**
     * Runs last in onBind, so its colors replace those from setStyle for the cases it handles.
     * Lifestyle tabs force their title, subtitle and root colors and turn off subtitle caps. In
     * other tabs, medium Facelift cells get a fixed thumbnail width for either video or article.
     * Non-breaking items in any tab other than Facelift get the standard background and the
     * baseline title color back on title and subtitle.
     */
    private fun setTabStyleIfNeed(item: ArticleTeaser) {
        val tabStyle = getTabStyle?.invoke()
        if (tabStyle == LifestyleTabStyle) {
            binding.title?.setTextColor(ContextCompat.getColor(context, R.color.appLifestyleBlack))
            binding.subtitle?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.appLifestyleGray
                )
            )
            binding.subtitle?.isAllCaps = false
            binding.rootView.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.appLifestyleWhite
                )
            )
        } else {
            if (tabStyle == FaceliftTabStyle && item.cellType == "medium") {
                val params = binding.thumbnail?.layoutParams as? ConstraintLayout.LayoutParams
                if (params != null) {
                    params.width = context.resources.getDimensionPixelSize(
                        if (item.isVideo()) R.dimen.valsavel_slider_video_width else R.dimen.valsavel_slider_article_width
                    )
                    binding.thumbnail?.layoutParams = params
                    binding.thumbnail?.requestLayout()
                }
            }

            if (!item.isBreakingNews() && tabStyle != FaceliftTabStyle) {
                binding.parentArticleConstraint?.let {
                    it.setBackgroundColor(
                        context.getColorCompat(
                            R.color.colorStyleBottomWhite)
                    )

                    val titleAndSubtitleTextColor = currentTitleColor

                    binding.subtitle?.setTextColor(titleAndSubtitleTextColor)
                    binding.title?.setTextColor(titleAndSubtitleTextColor)
                }
            }
        }
    }

    /**
     * Applies to tablets only. Video and Lifestyle tabs pick their own ratio strings and every
     * other tab uses the category one. Animated teasers then override the ratio for both the
     * thumbnail and the player.
     */
    private fun setTabletThumbnailRatioIfNeeded(item: ArticleTeaser) {
        if (!context.isTablet()) {
            return
        }
        val tabStyle = getTabStyle?.invoke()
        val imageRatio = when {
            tabStyle == VideoTabStyle -> BaseR.string.video_big_cell_image_ratio
            tabStyle == LifestyleTabStyle -> R.string.LifestyleAdRatioBig
            else ->  BaseR.string.category_big_cell_image_ratio
        }

        (binding.thumbnail?.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio =
            context.applicationContext.getString(imageRatio)
        if (item.isAnimatedTeaser()) {
            (binding.thumbnail?.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio =
                context.applicationContext.getString(BaseR.string.animated_cell_image_ratio)
            (binding.teaserExoPlayer?.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio =
                context.applicationContext.getString(BaseR.string.animated_cell_image_ratio)
        }
    }

    /**
     * The small play icon reads the subtitle's visibility as onBind has set it at this point, so
     * this must run after the subtitle text is assigned.
     */
    private fun setVideo(item: ArticleTeaser) {
        binding.videoPlaySmall?.run {
            beVisibleIf(
                binding.subtitle?.visibility == View.VISIBLE && item.isVideo()
            )
        }

        if (getTabStyle?.invoke() == FaceliftTabStyle) {
            // In valsavel tabs the whole video panel hides when there is no duration text.
            if (item.durationString.isNullOrEmpty()) {
                binding.duration?.text = ""
                binding.videoPanel?.beGone()
            } else {
                binding.duration?.text = item.durationString ?: ""
                binding.videoPanel?.beVisible()
            }
        } else {
            // Outside valsavel, an empty but non-null duration still shows the duration view. The
            // delimiter is removed from layout for animated teasers but only made invisible for
            // others, which keeps the others' spacing.
            binding.duration?.run {
                beVisibleIf(item.durationString != null)
                if (item.isAnimatedTeaser()) {
                    binding.durationDelimiter?.beGoneIf(item.durationString.isNullOrEmpty())
                } else {
                    binding.durationDelimiter?.beInvisibleIf(item.durationString.isNullOrEmpty())
                }
                text = item.durationString ?: ""
            }
        }
    }

    /**
     * The label shows only for a positive count; null or zero hides it, and its text is set either
     * way.
     */
    private fun setVisitorsCount(item: ArticleTeaser) {
        binding.articleVisitors?.run {
            val visitorsCount = item.visitorsCount
            val isVisible = visitorsCount != null && visitorsCount > 0
            beVisibleIf(isVisible)
            this.text = visitorsCount.toString()
        }
    }

    /**
     * For web view teasers the thumbnail and kickword are cleared and hidden. Live streams, and
     * rows without a scroll controller, load at once; other items wait for the controller's
     * executor, keyed by view type and layout position. For any other teaser a visible web view is
     * hidden, its live stream is stopped and restore state is turned off.
     */
    private fun setWebView(item: ArticleTeaser) {
        if (item.isWebViewElement) {
            binding.thumbnail?.visibility = View.GONE

            binding.kickword?.text = null
            binding.kickword?.visibility = View.GONE

            if (feedsListScrollOptimizationController != null && !item.isLiveStream()) {
                feedsListScrollOptimizationController?.webViewExecutor?.executeAtOptimalMoment(
                    itemViewType,
                    layoutPosition
                ) {
                    // The executor may run after this holder was recycled for another item, so
                    // the web view loads only if the holder is still bound to this item.
                    if (this@ArticleViewHolder.item == item) {
                        loadWebView(item)
                    }
                }
            } else {
                loadWebView(item)
            }
        } else {
            if (abiItemWebView?.visibility == View.VISIBLE) {
                abiItemWebView?.visibility = View.GONE
                abiItemWebView?.findViewById<FeedWebView>(R.id.teaserExoPlayerTagId)?.run {
                    this.stopLiveStream()
                    this.setRestoreState(false)
                }
            }
        }
    }

    /**
     * Shows the marker only when the flag is on. The item's engine type picks the most-consumed or
     * recommender icon, and any other value, including null, picks the editorial icon.
     */
    private fun setupContentSourcerMarker(item: ArticleTeaser) {
        if (isShowContentSourceMarkers) {
            binding.contentMarker?.let { contentMarker ->
                contentMarker.beVisible()
                contentMarker.setImageResource(
                    when (item.recommendedEngine) {
                        RecommendedEngine.MOST_CONSUMED.type -> BaseR.drawable.ic_feed_most_consumed
                        RecommendedEngine.G_RECOMMENDER.type -> BaseR.drawable.ic_feed_recommender
                        else -> BaseR.drawable.ic_feed_editorial
                    }
                )
            }
        }
    }

    /**
     * On API 29 and above, force dark is allowed for every layout except incentives; older
     * versions leave the web view unchanged.
     */
    private fun setupDarkMode(webView: WebView, item: ArticleTeaser) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webView.isForceDarkAllowed = item.layout != "incentives"
        }
    }

    /**
     * If the layout has no player, the elvis falls through to the thumbnail; when the player
     * exists, run returns Unit rather than null. With no video URL the thumbnail shows. When the
     * player's tag already equals the URL and the correlator matches lastRefreshTime, the playing
     * video is kept. Otherwise the thumbnail shows first, and the video starts either now or when
     * the video executor runs, and only while the holder is still bound to this item.
     */
    private fun setupTeaserBanner(item: ArticleTeaser?) {
        if (item == null)
            return
        val teaserExoPlayerUrl = item.teaserExoPlayerUrl
        binding.teaserExoPlayer?.run {
            if (teaserExoPlayerUrl.isNullOrEmpty()) {
                setupTeaserThumb(item)
            } else {
                beVisible()

                if (getTag(R.id.teaserExoPlayerTagId) == item.teaserExoPlayerUrl && lastRefreshTime == item.correlator){
                    return@run
                }

                lastRefreshTime = item.correlator
                setupTeaserThumb(item)

                if (feedsListScrollOptimizationController?.videoExecutor != null) {
                    feedsListScrollOptimizationController?.videoExecutor?.executeAtOptimalMoment(
                        itemViewType,
                        layoutPosition
                    ) {
                        if (this@ArticleViewHolder.item == item) {
                            displayVideo(item)
                        }
                    }
                } else {
                    displayVideo(item)
                }
            }
        } ?: setupTeaserThumb(item)
    }

    /**
     * Acts only when the flag is on; the number shows when the position is non-null.
     */
    private fun setupTeaserNumber(item: ArticleTeaser) {
        if (isShowTeaserNumbers) {
            binding.teaserNumber?.run {
                beVisibleIf(item.teaserT30position != null)
                text = item.teaserT30position.toString()
            }
        }
    }

    /**
     * Hides the player and shows the thumbnail. Landscape mode picks the landscape image URL.
     * Without a URL the thumbnail is filled with the fallback color; otherwise the image loads
     * with that color as its placeholder.
     */
    internal fun setupTeaserThumb(item: ArticleTeaser) {
        binding.teaserExoPlayer?.beGone()
        binding.thumbnail?.beVisible()
        try {
            val imageFallbackColor = getImageFallbackColor(
                item.content?.image?.promcolor,
                getTabStyle?.invoke() == LifestyleTabStyle
            )

            val imageUrl =
                if (isLandscape()) item.teaserLandscapeImageUrl else item.teaserImageUrl

            if (imageUrl.isNullOrEmpty()) {
                binding.thumbnail?.setImageDrawable(ColorDrawable(imageFallbackColor.parseColor()))
            } else {
                binding.thumbnail?.loadImageWithPlaceholder(imageUrl, imageFallbackColor)
            }
        } catch (ignore: Throwable) {
        }
    }

    /**
     * Live streams always reload. Other items skip when the web view's tag equals the embed URL
     * and either the correlator is unchanged or the item does not ask to reload on refresh.
     * Example: tag and embed URL are both X, the correlator is b and lastRefreshTime is a; the
     * load is skipped if shouldReloadOnRefresh is false and reloaded if it is true.
     */
    private fun shouldSkipReload(webView: WebView, item: ArticleTeaser): Boolean {
        return if (!item.isLiveStream())
            webView.getTag(R.id.teaserExoPlayerTagId) == item.content?.embedUrl && (item.correlator == lastRefreshTime || !item.shouldReloadOnRefresh)
        else false
    }

    /**
     * Stops only live streams and leaves the container's visibility unchanged, so resumeStreaming
     * can restore the page on reattach.
     */
    private fun stopStreaming() {
        (item as? ArticleTeaser).let {
            if (it?.isLiveStream() == true) {
                abiItemWebView?.findViewById<FeedWebView>(R.id.teaserExoPlayerTagId)?.run {
                    this.stopLiveStream()
                }
            }
        }
    }

    /**
     * An item counts as read when readAt is set. Read items drop the title and subtitle to 40
     * percent alpha, and the logo dims only for Lifestyle teasers.
     */
    private fun updateReadState(item: ArticleTeaser) {
        val isRead = item.readAt != null

        binding.title?.alpha = if (isRead) 0.4f else 1.0f
        binding.subtitle?.alpha = if (isRead) 0.4f else 1.0f
        binding.logo?.alpha = if (item.isLifestyleTeaser() && isRead) 0.4f else 1.0f
    }

    /**
     * Public and not called from onBind. The width is read in a posted block because it is zero
     * before layout, and a kickword that was never laid out is skipped. Example: the kickword
     * waits 400 ms moved one width to the left, then slides in over 300 ms. Meanwhile alpha runs
     * from 1 to 0.5 in 300 ms and back in another 300 ms because of one reversed repeat, ending at
     * full opacity about 1000 ms after start.
     */
    fun animateKickWord() {
        if (binding.kickword?.text.isNullOrEmpty()) return
        binding.kickword?.run {
            clearAnimation()
            post {
                if (width <= 0) return@post

                visibility = View.VISIBLE

                translationX = -(width.toFloat())

                val startAnimator =
                    ObjectAnimator.ofFloat(this, "translationX", -(width.toFloat()), 0f)

                val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.5f).apply {
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = 1
                }

                AnimatorSet().apply {
                    playTogether(startAnimator, alphaAnimator)
                    startDelay = KICKWORD_ANIMATION_START_DELAY
                    duration = KICKWORD_ANIMATION_DURATION
                    start()
                }
            }
        }
    }

    /**
     * Lifecycle hooks for the owning list: attach resumes a visible live stream, and detach and
     * pause stop it. Items that are not streams are unaffected.
     */
    fun onAttach() {
        resumeStreaming()
    }

    fun onDetach() {
        stopStreaming()
    }

    fun onPause() {
        stopStreaming()
    }

    /**
     * Removes the player from the state tracking added in onBind; without a stateManager nothing
     * is tracked.
     */
    fun onViewRecycled() {
        binding.teaserExoPlayer?.run {
            stateManager?.removeForStateTracking(this)
        }
    }

    /**
     * Only ArticleTeaser items are bound past the base class. Title visibility, caps and subtitle
     * are reset first, because a recycled holder keeps the last item's state. Order matters:
     * setVideo reads the subtitle visibility set here, setWebView may hide the thumbnail that
     * setupTeaserBanner showed, and setTabStyleIfNeed runs last to override colors.
     */
    override fun onBind(item: FeedItem?) {
        super.onBind(item)

        (item as? ArticleTeaser)?.run {
            binding.teaserExoPlayer?.run {
                stateManager?.addForStateTracking(this)
            }

            setTabletThumbnailRatioIfNeeded(this)

            binding.title?.beVisible()
            binding.subtitleHolder?.beVisible()
            // Prefers the title already parsed from HTML; otherwise the content title passes
            // through addZeroSpaceCharacter.
            binding.title?.text = contentTitleFromHtml ?: content?.title.addZeroSpaceCharacter()
            binding.title?.isAllCaps = false
            binding.subtitle?.setVisibilityAndText(content?.titleHeader.addZeroSpaceCharacter())
            binding.playImageView?.setImageResource(R.drawable.ic_unity_play_video)
            binding.playImageView?.beVisibleIf(isVideo())
            setVisitorsCount(this)
            setKickWord(this)
            onBindExpandMenu(this)
            setupTeaserBanner(this)
            setVideo(this)

            // Read items are dimmed except in video and valsavel tabs.
            if (getTabStyle?.invoke() != VideoTabStyle && getTabStyle?.invoke() != FaceliftTabStyle)
                updateReadState(this)

            // With styles off, setStyle is skipped entirely, so the community panel icons and
            // Facelift colors are not applied.
            if (useStyles)
                setStyle(this)

            setWebView(this)
            setupContentSourcerMarker(this)
            setPaddingFirstItem(this)
            setupTeaserNumber(this)
            setTabStyleIfNeed(this)
        }
    }

    /**
     * Kickword animation timing, in milliseconds.
     */
    companion object {
        private const val KICKWORD_ANIMATION_DURATION = 300L
        private const val KICKWORD_ANIMATION_START_DELAY = 400L
    }
}
