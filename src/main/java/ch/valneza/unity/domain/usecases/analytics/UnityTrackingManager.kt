/*
 * Each public track method builds a name and key–value pairs and passes them through screen() or
 * event(). Those two read the tenant field once, then either forward to the tenant tracker or only
 * log through Timber. User properties and content timing go to the tracker directly and are
 * dropped without a log when none is set. The class is open and its helpers are protected, so a
 * subclass can add its own screens and events. The companion constants name the screens and the
 * shared parameter keys.
 */
package ch.valneza.unity.domain.usecases.analytics

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.analytics.model.OverlayTrackingExtraData
import ch.valneza.unity.domain.usecases.analytics.model.RatingPositiveTracking
import ch.valneza.unity.domain.usecases.analytics.model.TeaserTrackingDetails
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import timber.log.Timber
import javax.inject.Inject

/**
 * The app's tracking entry point: turns each user action into a screen view or an event with its
 * parameters and hands it to the tenant's tracker. Until the app sets one, events are only logged.
 */
@AppScope
open class UnityTrackingManager @Inject constructor() {

    /**
     * Volatile so that a tracker set on one thread is seen by any thread that tracks. Null means
     * events are only logged.
     */
    @Volatile
    private var tenantTrackingManager: UnityTenantTrackingManager? = null

    /**
     * Replaces the tracker; null goes back to logging only. Events tracked before a tracker is set
     * are logged, not kept, so they are never replayed to it.
     */
    fun setTenantTrackingManager(manager: UnityTenantTrackingManager?) {
        tenantTrackingManager = manager
    }

    fun getTenantTrackingManager(): UnityTenantTrackingManager? = tenantTrackingManager

    /**
     * The field is copied to a local so that the null check and the call use the same tracker,
     * even if another thread swaps it in between. toMap() keeps null values, and on a duplicate
     * key the last pair wins.
     */
    protected fun screen(name: String, vararg params: Pair<String, String?>) {
        val tracker = tenantTrackingManager
        if (tracker == null) Timber.d("screen %s %s (no tracker)", name, params.toMap())
        else tracker.trackScreen(name, params.toMap())
    }

    /**
     * Vararg form for the fixed-key methods; it builds the map and uses the map form below.
     */
    protected fun event(name: String, vararg params: Pair<String, String?>) = event(name, params.toMap())

    /**
     * Map form, used directly where the parameters already come as a map (teaser, ads, web
     * events).
     */
    protected fun event(name: String, params: Map<String, String?>) {
        val tracker = tenantTrackingManager
        if (tracker == null) Timber.d("event %s %s (no tracker)", name, params)
        else tracker.trackEvent(name, params)
    }

    // Screens

    fun trackFront(categoryName: String?, categoryId: String?) =
        screen(SCREEN_FRONT, PARAM_CATEGORY to categoryName, PARAM_CATEGORY_ID to categoryId)

    /**
     * logoClicked is always sent as "true" or "false". section stays a null value when the caller
     * gives none.
     */
    fun trackCategory(categoryName: String?, categoryId: String?, fullUrlPath: String?, section: String? = null, logoClicked: Boolean = false) =
        screen(
            SCREEN_CATEGORY, PARAM_CATEGORY to categoryName, PARAM_CATEGORY_ID to categoryId,
            PARAM_PATH to fullUrlPath, PARAM_SECTION to section, "logo_clicked" to logoClicked.toString()
        )

    fun trackSearchScreen() = screen("Search")

    /**
     * A screen view with only its name, as given, and no parameters.
     */
    fun trackOther(screenName: String) = screen(screenName)

    /** An e-mail to the newsroom written from the screen [screenName]. */
    fun trackEmail(screenName: String) = event("email", PARAM_TITLE to screenName)

    /** The comments screen of the story [storyId]. */
    fun trackComments(screenName: String, storyId: String?) = screen(screenName, PARAM_ID to storyId)

    /** The story's "all comments" link tapped under its comment footer. */
    fun trackAllCommentsClick(article: UnityArticle) = event("all_comments_click", PARAM_ID to article.id)

    fun trackCockpit() = screen("Cockpit")

    fun trackProfile() = screen("Profile")

    /**
     * The screen name depends on isTicker: a ticker article is tracked as "Ticker", any other as
     * "Article". The shared article parameters come first. None of the keys after them repeat
     * those, so nothing is overwritten. Booleans go out as "true"/"false".
     */
    fun trackArticle(
        article: UnityArticle,
        pushTriggered: Boolean,
        trackingData: TrackingData?,
        channelUnity: String?,
        isContentRefresh: Boolean,
        recommendedEngine: String? = null,
        openingSource: String? = null
    ) = screen(
        if (article.isTicker) SCREEN_TICKER else SCREEN_ARTICLE,
        *articleParams(article),
        "push_triggered" to pushTriggered.toString(),
        PARAM_CHANNEL to channelUnity,
        "content_refresh" to isContentRefresh.toString(),
        "recommended_engine" to recommendedEngine,
        "opening_source" to openingSource,
        "tracking_id" to trackingData?.id
    )

    /**
     * The same article parameters as trackArticle, under "Video", without the push, channel or
     * refresh keys.
     */
    fun trackVideo(article: UnityArticle) = screen(SCREEN_VIDEO, *articleParams(article))

    // Content time

    fun startContentTracking(contentId: String, contentType: String) {
        // Goes straight to the tracker, bypassing screen() and event(), so without a tracker
        // nothing is logged.
        tenantTrackingManager?.startContentTracking(contentId, contentType)
    }

    /**
     * A null content id is ignored, so callers may pass an id that was never set.
     */
    fun stopContentTracking(contentId: String?) {
        if (contentId != null) tenantTrackingManager?.stopContentTracking(contentId)
    }

    // Events

    fun trackNavigation(source: String?, target: String?, categoryId: String?, fullUrlPath: String? = null, isAB: Boolean? = null) =
        event("navigation", "source" to source, "target" to target, PARAM_CATEGORY_ID to categoryId, PARAM_PATH to fullUrlPath, "ab" to isAB?.toString())

    /**
     * The id and title come from the article, and from the teaser only when the article or its
     * value is null. For example, a null article and a teaser with id "42" send content_id "42".
     * "channel_unity" and "channel" are separate keys, each sent from its own argument.
     */
    fun trackArticleInteraction(
        action: String,
        article: UnityArticle?,
        teaser: ArticleTeaser? = null,
        source: String? = null,
        channelUnity: String? = null,
        target: String? = null,
        objectVal: ch.valneza.unity.sdk.model.data.ContentRating? = null,
        channel: String? = null,
        pageId: String? = null,
        videoId: String? = null,
        contentType: String? = null
    ) = event(
        "article_interaction",
        "action" to action,
        PARAM_ID to (article?.id ?: teaser?.id),
        PARAM_TITLE to (article?.content?.meta?.teaser?.default?.title ?: teaser?.content?.title),
        "source" to source,
        PARAM_CHANNEL to channelUnity,
        "target" to target, "object" to objectVal?.label, "channel" to channel,
        "page_id" to pageId, "video_id" to videoId, "content_type" to contentType
    )

    /** A tap on an article's author, who opens. */
    fun trackAuthorClick(article: UnityArticle?, name: String?, jobTitle: String?) =
        event("author_click", PARAM_ID to article?.id, "name" to name, "job_title" to jobTitle)

    fun trackInfoboxClick(buttonName: String?, article: UnityArticle?, title: String?) =
        event("infobox_click", PARAM_ID to article?.id, "button" to buttonName, PARAM_TITLE to title)

    fun trackTeaserClick(details: TeaserTrackingDetails) = event("teaser_click", details.toParams())

    /** A click on one of an author's contact buttons, with the article or video the author was opened from. */
    fun trackAuthorSocialClick(action: String, authorName: String, jobTitle: String, fullUrlPath: String, isVideo: Boolean,
        articleId: String, articleTitle: String, videoId: String, videoTitle: String) = event(
        "author_social_click", "action" to action, "author_name" to authorName, "job_title" to jobTitle,
        PARAM_PATH to fullUrlPath, "content_type" to if (isVideo) "video" else "article",
        PARAM_ID to if (isVideo) videoId else articleId, PARAM_TITLE to if (isVideo) videoTitle else articleTitle
    )

    fun trackNowTeaser(details: TeaserTrackingDetails) = event("now_teaser_view", details.toParams())

    fun trackNowSplashVideoPlay(aspectRatio: Float) =
        event("now_splash_video_play", "aspect_ratio" to aspectRatio.toString())

    fun trackNowSplashVideoComplete(aspectRatio: Float) =
        event("now_splash_video_complete", "aspect_ratio" to aspectRatio.toString())

    /**
     * JvmOverloads lets Java callers pass only the action. The action is the event name itself.
     * Without data, all four parameters are null values.
     */
    @JvmOverloads
    fun trackOverlay(action: String, data: OverlayTrackingExtraData? = null) = event(
        action,
        "login_wall" to data?.isLoginWall?.toString(),
        "slug" to data?.slug,
        "overlay_type" to data?.type,
        PARAM_TITLE to data?.title
    )

    /**
     * The content's title wins over the media element's own title.
     */
    fun trackVideoEvent(mediaElement: MediaElement, article: UnityArticle?, content: ArticleContent?) = event(
        "video_open",
        "video_id" to mediaElement.video_id,
        PARAM_TITLE to (content?.title ?: mediaElement.title),
        PARAM_ID to article?.id,
        PARAM_CATEGORY to content?.mainCategoryName
    )

    /**
     * The name comes from the "event" parameter, else "name", else "web_event". The whole map is
     * sent, including the key that named it. The added content_id replaces any content_id in
     * params. For example, {event=share} with article id "7" gives event "share" with event=share
     * and content_id=7.
     */
    fun trackWebEvent(params: Map<String, String>, article: UnityArticle?) {
        val name = params["event"] ?: params["name"] ?: "web_event"
        event(name, params + (PARAM_ID to article?.id))
    }

    /**
     * The three rating outcomes share the event "rate_app" and differ by "answer". Only the
     * positive one carries the A/B label.
     */
    fun trackRatePositive(tracking: RatingPositiveTracking) = event("rate_app", "answer" to "positive", "ab" to tracking.abLabel)

    fun trackRateNegative() = event("rate_app", "answer" to "negative")

    fun trackRatePostponed() = event("rate_app", "answer" to "later")

    /**
     * The action is used as the event name, and the category goes under "event_category".
     */
    fun trackPullToRefresh(action: String, category: String) = event(action, "event_category" to category)

    fun trackChangeTextSize() = event("change_text_size")

    /** The avatar chooser, where the user can change the profile's photo, was shown. */
    fun trackAvatarChangePhoto() = event("avatar_change_photo")

    fun trackMiveTraVoiceDisplay() = event("voice_display")

    fun trackCockpitItemClick(title: String?) = event("cockpit_item_click", PARAM_TITLE to title)

    fun trackBrandOverlayClick() = event("brand_overlay_click")

    fun trackFeedbackButtonClick(isFront: Boolean) = event("feedback_click", "front" to isFront.toString())

    fun trackSideButtonClick() = event("side_button_click")

    fun trackSendCommentButtonClick(contentId: String?) = event("send_comment", PARAM_ID to contentId)

    fun trackAudioSettings() = event("audio_settings")

    /** A link that leaves the app was opened (the radio widget's button). */
    fun trackOutboundLinkClick() = event("outbound_link_click")

    /**
     * The episode number goes out as a decimal string, for example 12 as "12".
     */
    fun trackPodcast(podcastName: String, episodeTitle: String, episode: Int, playerState: String) = event(
        "podcast", "podcast" to podcastName, "episode_title" to episodeTitle, "episode" to episode.toString(), "player_state" to playerState
    )

    fun trackRadioPlay(channel: String, title: String, isLive: Boolean, isResume: Boolean) = event(
        "radio_play", "channel" to channel, PARAM_TITLE to title, "live" to isLive.toString(), "resume" to isResume.toString()
    )

    fun trackRadioStop(title: String, isLive: Boolean) = event("radio_stop", PARAM_TITLE to title, "live" to isLive.toString())

    fun trackRadioClose(isLive: Boolean) = event("radio_close", "live" to isLive.toString())

    /** An ad view's event (loaded, failed, opened) with its parameters (unit, type, loading time). */
    fun trackAdsEvent(eventName: String, params: Map<String, String?>) = event(eventName, params)

    // The gamification points award overlay: shown, closed, its register and its information buttons.

    fun trackGamificationOverlayDisplay(title: String, pageType: String) = gamificationOverlay("display", title, pageType)

    fun trackGamificationOverlayClose(title: String, pageType: String) = gamificationOverlay("close", title, pageType)

    fun trackGamificationOverlayLogin(title: String, pageType: String) = gamificationOverlay("login", title, pageType)

    fun trackGamificationOverlayInformation(title: String, pageType: String) = gamificationOverlay("information", title, pageType)

    /**
     * The four overlay methods share one event and differ only by "action". For example, closing
     * an overlay titled "Bonus" sends gamification_overlay with action=close and title=Bonus.
     */
    private fun gamificationOverlay(action: String, title: String, pageType: String) =
        event("gamification_overlay", "action" to action, PARAM_TITLE to title, "page_type" to pageType)

    /**
     * The language name is preferred over the locale code. When both are null, the property is set
     * to null. Without a tracker the call is dropped.
     */
    fun setLanguageProperty(localeCode: String?, languageName: String?) {
        tenantTrackingManager?.setUserProperty("language", languageName ?: localeCode)
    }

    /** The gamification A/B group from remote config, as a user property. */
    fun setAbTestValue(value: String?) = tenantTrackingManager?.setUserProperty("ab_test", value)

    fun setUserPropertyBetaTester(isBetaTester: Boolean) {
        tenantTrackingManager?.setUserProperty("beta_tester", isBetaTester.toString())
    }

    /**
     * The title falls back from the default teaser title to article.title. The category, path and
     * published value come from the content's meta and are null when it has none.
     */
    private fun articleParams(article: UnityArticle): Array<Pair<String, String?>> {
        val meta = article.content?.meta
        return arrayOf(
            PARAM_ID to article.id,
            PARAM_TITLE to (meta?.teaser?.default?.title ?: article.title),
            PARAM_CATEGORY to meta?.mainCategoryName,
            PARAM_PATH to meta?.mainCategoryFullUrlPath,
            "published" to meta?.published
        )
    }

    /**
     * Public so that callers and tenant trackers can match on the same screen names and parameter
     * keys.
     */
    companion object {
        const val SCREEN_FRONT = "Front"
        const val SCREEN_CATEGORY = "Category"
        const val SCREEN_ARTICLE = "Article"
        const val SCREEN_TICKER = "Ticker"
        const val SCREEN_VIDEO = "Video"
        const val PARAM_ID = "content_id"
        const val PARAM_TITLE = "title"
        const val PARAM_CATEGORY = "category"
        const val PARAM_CATEGORY_ID = "category_id"
        const val PARAM_PATH = "full_url_path"
        const val PARAM_SECTION = "section"
        const val PARAM_CHANNEL = "channel_unity"
    }
}
