/*
 * Holds the state behind a story screen's action bar and arc menu for one article or teaser at a
 * time: its share data, its like, comment and share settings, its style flags and its
 * text-to-speech state. Either setStory overload records the story and subscribes to its community
 * status through observeCommunityStatus. It then rebuilds the arc option list with buildArcOptions
 * and picks an action bar palette with applyActionbarColors. A forever observer rebuilds the list
 * on each status update until onCleared detaches it. arcMenuToBeOpened, ttsStateChanged and
 * ttsSpeedChanged adjust the published list in between.
 */
package selvivik

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import config.AppConfig
import arcmenu.ArcOption
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.R as BaseR
import ch.valneza.unity.domain.usecases.app.tts.TTSManager
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.Settings
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.TTSSpeed
import ch.valneza.unity.sdk.model.domain.TTSState
import ch.valneza.unity.sdk.model.extensions.is20minLifestyle
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unity.ui.misc.extensions.model.isBreakingNews
import ch.valneza.unity.ui.misc.extensions.model.isLifestyleBottomTabTeaser
import ch.valneza.unity.ui.misc.extensions.model.isTicker
import ch.valneza.unity.ui.misc.extensions.model.isVideo
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.model.ContentRatingType
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils
import ch.valneza.unitystory.R as StoryR
import ch.valneZa.i20Min.base.domain.lang.ILocaleManager

/**
 * dbLiveDataUtils supplies the community status LiveData for a story id, ttsManager the stored
 * speech speed, and localeManager the language code that decides whether speech options appear.
 */
class SelviVikViewModel(
    private val dbLiveDataUtils: DBLiveDataUtils,
    private val ttsManager: TTSManager,
    private val localeManager: ILocaleManager
) : ViewModel() {
    /**
     * Wraps either a full article or a teaser, so both setStory overloads can feed the same share
     * code; the getters below try the article first and fall back to the teaser.
     */
    class ShareData(
        val article: UnityArticle? = null,
        val teaser: ArticleTeaser? = null,
        val channelUnity: String?,
        val positionPage: String?,
        val mainCategoryFullUrlPath: String?
    ) {
        fun getId(): String? = article?.id ?: teaser?.id

        fun getTitle(): String? = article?.title ?: teaser?.content?.title

        fun getTitleHeader(): String? = article?.titleHeader ?: teaser?.content?.titleHeader

        /**
         * An article decides at once; for a teaser the checks run in order video, breaking news,
         * ticker, so a teaser matching several gets the first, and anything else counts as an
         * article.
         */
        fun getType(): String = when {
            article != null -> ContentRatingType.ARTICLE
            teaser.isVideo() -> ContentRatingType.VIDEO
            teaser.isBreakingNews() -> ContentRatingType.BREAKING_NEWS
            teaser.isTicker() -> ContentRatingType.TICKER
            else -> ContentRatingType.ARTICLE
        }.type

        /**
         * Follows the article's teaser image down to its "big" variant and passes halfUrlRequest
         * on to getImageUrl; a missing link anywhere in that chain falls back to the teaser's
         * image URL, and null results when both are absent.
         */
        fun getTeaserImage(halfUrlRequest: Boolean?): String? {
            val urlFromContent =
                article
                    ?.content
                    ?.meta
                    ?.teaser
                    ?.default
                    ?.image
                    ?.variants
                    ?.get("big")
                    ?.getImageUrl(halfUrlRequest)

            return urlFromContent ?: teaser?.teaserImageUrl
        }

        fun getArticleContent(): ArticleContent? =
            article?.content?.meta?.teaser?.default ?: teaser?.content

        /**
         * Unlike the other getters this tries the teaser before the article, and it ends in an
         * empty string, so it is not null.
         */
        val channel1: String
            get() {
                return teaser?.content?.mainCategoryFullUrlPath
                    ?: article?.content?.meta?.mainCategoryFullUrlPath
                    ?: ""
            }
    }

    /**
     * Written only by the setStory overloads and cleared by clearShareData.
     */
    var shareData: ShareData? = null
        private set
    /**
     * Its string flags gate the like, comment and share options; while it is null all three are
     * built disabled.
     */
    var articleSettings: Settings? = null
    private var triggerViewTag: String? = null
    /**
     * The id whose community status is observed; observeCommunityStatus skips any id equal to it,
     * so assigning it directly suppresses the subscription for that id.
     */
    var storyId: String? = null
    /**
     * Together with isLifestyleStory this picks the styling; lifestyle is tested before video in
     * both buildArcOptions and applyActionbarColors, so it wins when both are true.
     */
    var isVideoStory = false
    var isLifestyleStory = false
    var storyTitle: String? = null
        private set
    /**
     * The LiveData currently fed to communityObserver; null when no story was subscribed or the
     * lookup returned null.
     */
    var communityStatus: LiveData<StoryCommunityStatus>? = null
    /**
     * Switches entries of every action bar palette; a change takes effect only on the next
     * applyActionbarColors call.
     */
    var isValsavel: Boolean = false
    /**
     * True only when the menu was last opened from the menu button; only then does buildArcOptions
     * add the speech options.
     */
    private var arcMenuOpened: Boolean = false
    /**
     * Last known speech state; it chooses the speech icon and whether the speed option is present.
     */
    private var ttsState: TTSState = TTSState.STATE_STOPPED
    /**
     * Parsed only by the teaser overload of setStory; the article overload leaves it as it was.
     */
    var commentsCount: Int = 0
        private set
    /** Whether the front tab is shown (the bottom bar's valsavel look follows it). */
    var isFront: Boolean = false
    val videoStory: Boolean
        get() = isVideoStory

    /**
     * Posted at the start of every buildArcOptions run, as false when the status or its liked flag
     * is missing.
     */
    private val _likedState = MutableLiveData<Boolean>()
    /** Whether the user liked the current story, from its community status. */
    val likedState: LiveData<Boolean>
        get() = _likedState
    private val _menuSide = MutableLiveData<Boolean>()
    /** The arc menu's side: true puts it on the left. */
    val menuSide: LiveData<Boolean>
        get() = _menuSide
    val globalStateEvent = MutableLiveData<MainNavViewModel.GlobalState>()

    /**
     * Holds the list the menu shows; the speech updates copy it, edit the copy and publish the
     * copy only when something changed.
     */
    private val _arcOptions = MutableLiveData<List<ArcOption>>()
    val arcOptions: LiveData<List<ArcOption>>
        get() = _arcOptions

    /** The story's options as the arc menu shows them now. */
    val arcState: List<ArcOption>?
        get() = _arcOptions.value
    private val _actionbarColors = MutableLiveData<ActionBarColors>()
    val actionbarColors: LiveData<ActionBarColors>
        get() = _actionbarColors
    /**
     * Receives the trigger view tag posted by arcMenuToBeOpened.
     */
    private val _openArcMenu = OneShotMutableLiveData<String>()
    val openArcMenu: LiveData<String>
        get() = _openArcMenu
    /**
     * Kept as a single instance so the same reference can be detached in observeCommunityStatus
     * and onCleared; each status it receives rebuilds the option list.
     */
    private val communityObserver = Observer<StoryCommunityStatus> {
        buildArcOptions(it)
    }

    /**
     * communityStatus is still null here, so the first list holds like, comment and share, all
     * disabled because articleSettings is null. This also leaves _arcOptions non-null, which
     * ttsStateChanged relies on.
     */
    init {
        buildArcOptions(communityStatus?.value)
    }

    /**
     * Records the trigger tag and the speech state (null counts as stopped), decides whether
     * speech options belong in the menu, rebuilds the list so they match, then posts the open
     * request.
     */
    fun arcMenuToBeOpened(viewId: Int, triggerViewTag: String, ttsFeatureState: TTSState?) {
        this.triggerViewTag = triggerViewTag

        observeCommunityStatus(storyId)

        ttsState = ttsFeatureState ?: TTSState.STATE_STOPPED

        // Any view other than the menu button drops the speech options on the rebuild below.
        arcMenuOpened = viewId == R.id.menuButton

        buildArcOptions(communityStatus?.value)

        triggerViewTag?.let {
            // postValue delivers later on the main thread, so the list set synchronously by the
            // rebuild above is already in place when the open request arrives.
            _openArcMenu.postValue(triggerViewTag)
        }

        this.triggerViewTag = triggerViewTag
    }

    /**
     * Resets only the share target, trigger tag and settings; the story id, observer and style
     * flags stay as they are.
     */
    fun clearShareData() {
        triggerViewTag = null
        shareData = null
        articleSettings = null
    }

    /**
     * Builds the options in the order like, speech, speed, comment, share, where speech and speed
     * appear only under the conditions below, then styles each one. It publishes with setValue, so
     * it must run on the main thread, while the liked state goes out with postValue and may arrive
     * after the list.
     */
    fun buildArcOptions(status: StoryCommunityStatus?) {
        _likedState.postValue(status?.isLiked ?: false)
        val arcOptionList = ArrayList<ArcOption>()

        // toBoolean gives true only for "true" in any letter case; a missing settings object or
        // flag gives false.
        val isLikesEnabled =
            articleSettings?.likesEnabled?.toBoolean() ?: false

        val likeItem = ArcOption(
            resId = StoryR.drawable.ic_dislike_like,
            id = StoryR.id.like_item,
            isEnabled = isLikesEnabled
        )
        arcOptionList.add(likeItem)

        if (arcMenuOpened) {
            val currentLangCode = localeManager.getCurrentLanguageCode()

            // Only these four language codes get speech options; under any other code the menu
            // holds like, comment and share alone.
            if (currentLangCode == "en" || currentLangCode == "pt"
                || currentLangCode == "fr" || currentLangCode == "de"
            ) {
                // Playing shows the stop icon, paused the play icon and any other state the
                // speaker; ttsStateChanged uses the same mapping and both must stay in step.
                val iconResId = when (ttsState) {
                    TTSState.STATE_PLAYING -> StoryR.drawable.ic_unity_stop_tts
                    TTSState.STATE_PAUSED -> StoryR.drawable.ic_unity_play_tts
                    else -> StoryR.drawable.ic_speaker
                }

                val ttsPlayItem = ArcOption(
                    resId = iconResId,
                    id = StoryR.id.tts_item,
                    isEnabled = true
                )
                arcOptionList.add(ttsPlayItem)

                // The speed option exists only while speech plays; its title is the stored speed
                // value, and parentId ties it to the speech option.
                if (ttsState == TTSState.STATE_PLAYING) {
                    val speed = ttsManager.getTTSSpeedPreference().value

                    val ttsSpeedItem = ArcOption(
                        speed,
                        id = StoryR.id.tts_speed_item,
                        parentId = StoryR.id.tts_item
                    )
                    arcOptionList.add(ttsSpeedItem)
                }
            }
        }

        val isCommentingEnabled =
            articleSettings?.commentingEnabled?.toBoolean() ?: false

        val comment = ArcOption(
            resId = StoryR.drawable.ic_unity_sprechblase,
            id = StoryR.id.comment_item,
            isEnabled = isCommentingEnabled
        )

        arcOptionList.add(comment)

        val isSharingEnabled =
            articleSettings?.sharingEnabled?.toBoolean() ?: false

        val shareItem = ArcOption(
            resId = StoryR.drawable.ic_unity_share,
            id = StoryR.id.share_item,
            isEnabled = isSharingEnabled
        )

        arcOptionList.add(shareItem)

        // Raw numbers below are color resource ids
        for (item in arcOptionList) {
            val isContentLiked = status?.isLiked ?: false
            // A liked like option gets its own styling and continue skips the general styling
            // below; an unliked one falls through. The lifestyle and video branches match the
            // general ones, so only the default branch looks different once liked, in its text
            // color.
            if (item.id == StoryR.id.like_item && isContentLiked) {
                when {
                    isLifestyleStory -> {
                        item.backgroundColor = R.drawable.lifestyle_circle_btn_background
                        item.textColorId = R.color.lifestyleTeaserActionButtonTint
                        item.iconBackgroundTintId = R.color.lifestyleTeaserActionButtonBackground
                    }
                    isVideoStory -> {
                        item.textColorId =
                            2131101097
                        item.iconBackgroundTintId =
                            2131101218
                    }
                    else -> {
                        item.textColorId =
                            2131101162
                        item.iconBackgroundTintId =
                            BaseR.color.colorArcPrimary
                    }
                }
                continue
            }
            when {
                isLifestyleStory -> {
                    item.backgroundColor = R.drawable.lifestyle_circle_btn_background
                    item.textColorId = R.color.lifestyleTeaserActionButtonTint
                    item.iconBackgroundTintId = R.color.lifestyleTeaserActionButtonBackground
                }
                isVideoStory -> {
                    item.textColorId =
                        2131101097
                    item.iconBackgroundTintId =
                        2131101218
                }
                else -> {
                    // The AppConfig version check swaps only the text color of the default branch.
                    item.textColorId =
                        if (AppConfig.isLeMatinVersion()) 2131101218 else BaseR.color.colorArcIcon
                    item.iconBackgroundTintId =
                        BaseR.color.colorArcPrimary
                }
            }
        }

        _arcOptions.value = arcOptionList
    }

    /**
     * A null id or the id already observed returns at once. Otherwise the observer leaves the old
     * source before joining the new one, so only one story feeds it; a null lookup result leaves
     * communityStatus null and no updates arrive.
     */
    fun observeCommunityStatus(id: String?) {
        if (id == null || storyId == id) return
        storyId = id

        communityStatus?.removeObserver(communityObserver)
        val newCommunityStatus = dbLiveDataUtils.getCommunityWithContentRating(id)
        newCommunityStatus?.observeForever(communityObserver)
        communityStatus = newCommunityStatus
    }

    /**
     * An article gives bubble_article, a video teaser whose layout is "videos" gives bubble_video,
     * and everything else, including no share data, gives bubble_teaser.
     */
    val interactionSource: String
        get() = when {
            shareData?.article != null -> "bubble_article"
            shareData?.teaser.isVideo() &&
                    shareData?.teaser
                        ?.layout == "videos" -> "bubble_video"
            else -> "bubble_teaser"
        }

    /**
     * observeForever is not tied to a lifecycle, so without this removal the status LiveData would
     * keep calling into a cleared ViewModel.
     */
    public override fun onCleared() {
        super.onCleared()
        communityStatus?.removeObserver(communityObserver)
    }

    /**
     * The epxperiment argument ends up as the share data's positionPage.
     */
    fun setStory(
        article: UnityArticle,
        channelUnity: String?,
        epxperiment: String?,
        mainCategory: String?
    ) {
        // Subscribes before the flags are set; the arc list is rebuilt at the end with the
        // story's settings.
        observeCommunityStatus(article.id)

        storyTitle = article.title

        shareData = ShareData(
            article = article,
            channelUnity = channelUnity,
            positionPage = epxperiment,
            mainCategoryFullUrlPath = mainCategory
        )

        val articleLimitedSettings = article.content?.meta?.settings

        // Only the three flags are copied; an article without meta settings leaves all three null,
        // which disables like, comment and share.
        articleSettings = Settings(
            likesEnabled = articleLimitedSettings?.likesEnabled,
            commentingEnabled = articleLimitedSettings?.commentingEnabled,
            sharingEnabled = articleLimitedSettings?.sharingEnabled,
        )

        // Full articles always take the non-video styling.
        isVideoStory = false

        isLifestyleStory = article.is20minLifestyle() || mainCategory.is20minLifestyle()

        // A status change while the story's screen was away (a vote on the rating screen) built
        // the list without settings; the story shown again gets its options back.
        buildArcOptions(communityStatus?.value)
        applyActionbarColors()
    }

    /**
     * Picks the lifestyle palette first, then video, then news. Within each, isValsavel swaps
     * several colors for their Valsavel variants and shrinks iconDimens to the small height; the
     * news palette sets fewer arguments and leaves the rest to ActionBarColors' defaults.
     */
    fun applyActionbarColors() {
        val colors =
            if (isLifestyleStory) {
                val defaultBackgroundColor = when {
                    isValsavel -> BaseR.color.actionBarBackgroundFallbackLifestyleValsavel
                    else -> BaseR.color.actionBarBackgroundFallbackLifestyle
                }

                ActionBarColors(
                    backgroundColor = BaseR.color.actionBarBackgroundLifestyle,
                    defaultBackgroundColor = defaultBackgroundColor,
                    buttonTextColor = BaseR.color.actionButtonTextLifestyle,
                    buttonTextEnabledColor = BaseR.color.actionButtonEnabledLifestyle,
                    buttonIconColor = BaseR.color.actionButtonBorderLifestyle,
                    buttonArcIconColor = BaseR.color.actionButtonBorderOpenLifestyle,
                    labelColor = when {
                        isValsavel -> BaseR.color.actionButtonLabelLifestyleValsavel
                        else -> BaseR.color.actionButtonLabelLifestyle
                    },
                    labelDisabledColor = when {
                        isValsavel -> BaseR.color.actionButtonDisabledLifestyleValsavel
                        else -> BaseR.color.actionButtonDisabledLifestyle
                    },
                    buttonOpenedTextColor = BaseR.color.actionButtonOpenedLifestyle,
                    buttonDisabledTextColor = when {
                        isValsavel -> BaseR.color.actionButtonDisabledIconLifestyleValsavel
                        else -> BaseR.color.actionButtonDisabledIconLifestyle
                    },
                    labelBottomDisabledColor = BaseR.color.actionLabelDisabledLifestyle,
                    labelBottomEnabledColor = when {
                        isValsavel -> BaseR.color.actionBorderVideo
                        else -> BaseR.color.actionButtonEnabledLifestyle
                    },
                    iconDimens =
                    when {
                        isValsavel -> BaseR.dimen.border_action_height_small
                        else -> BaseR.dimen.border_action_height
                    },
                    valsavel = isValsavel
                )
            } else if (isVideoStory) {
                ActionBarColors(
                    backgroundColor = BaseR.color.actionBarBackgroundVideo,
                    defaultBackgroundColor = when {
                        isValsavel -> BaseR.color.actionBarBackgroundFallbackVideoValsavel
                        else -> BaseR.color.actionBarBackgroundFallbackVideo
                    },
                    buttonTextColor = when {
                        isValsavel -> R.color.appLifestyleBlack
                        else -> BaseR.color.actionButtonTextVideo
                    },
                    buttonTextEnabledColor = 2131099714,
                    buttonIconColor = BaseR.color.actionButtonBorderVideo,
                    buttonArcIconColor = BaseR.color.actionButtonBorderOpenVideo,
                    labelColor = when {
                        isValsavel -> BaseR.color.actionButtonLabelLifestyleValsavel
                        else -> BaseR.color.actionButtonLabelVideo
                    },
                    labelDisabledColor = when {
                        isValsavel -> BaseR.color.actionButtonDisabledVideoValsavel
                        else -> BaseR.color.actionButtonDisabledVideo
                    },
                    buttonOpenedTextColor = BaseR.color.actionButtonOpenedVideo,
                    buttonDisabledTextColor = when {
                        isValsavel -> BaseR.color.actionButtonDisabledIconVideoValsavel
                        else -> BaseR.color.actionButtonDisabledIconVideo
                    },
                    labelBottomDisabledColor = BaseR.color.actionLabelDisabledVideo,
                    labelBottomEnabledColor = when {
                        isValsavel -> BaseR.color.actionBorderVideo
                        else -> 2131099714
                    },
                    iconDimens =
                    when {
                        isValsavel -> BaseR.dimen.border_action_height_small
                        else -> BaseR.dimen.border_action_height
                    },
                    valsavel = isValsavel
                )
            } else {
                val bottomLabelColor = when {
                    isValsavel -> BaseR.color.actionButtonLabelNewsValsavel
                    else -> BaseR.color.actionButtonLabelNews
                }

                val bottomBorder = when {
                    isValsavel -> BaseR.color.actionBorderNews
                    else -> BaseR.color.actionButtonEnabledNews
                }

                val bottomIconDimens =
                    when {
                        isValsavel -> BaseR.dimen.border_action_height_small
                        else -> BaseR.dimen.border_action_height
                    }

                ActionBarColors(
                    defaultBackgroundColor = when {
                        isValsavel -> BaseR.color.actionBarBackgroundFallbackNewsValsavel
                        else -> BaseR.color.actionBarBackgroundFallbackNews
                    },
                    labelColor = bottomLabelColor,
                    labelDisabledColor = when {
                        isValsavel -> BaseR.color.actionButtonDisabledNewsValsavel
                        else -> BaseR.color.actionButtonDisabledNews
                    },
                    buttonDisabledTextColor = when {
                        isValsavel -> BaseR.color.actionButtonDisabledIconNewsValsavel
                        else -> BaseR.color.actionButtonDisabledIconNews
                    },
                    labelBottomEnabledColor = bottomBorder,
                    iconDimens = bottomIconDimens,
                    valsavel = isValsavel
                )
            }

        _actionbarColors.value = colors
    }

    /**
     * Returns without publishing when there is no list, no speed option or the title already
     * matches. The copy is shallow, so the speed option is the same object in the old and new
     * lists; publishing the new list still lets observers see a change.
     */
    fun ttsSpeedChanged(speed: TTSSpeed) {
        val currentList = _arcOptions.value
        if (currentList.isNullOrEmpty()) return

        var changed = false
        val newList = ArrayList<ArcOption>()
        newList.addAll(_arcOptions.value!!)

        val speedItem = newList.find {
            it.id == StoryR.id.tts_speed_item
        }

        if (speedItem == null || speedItem.title == speed.value) return

        speedItem.title = speed.value

        changed = true

        if (changed) {
            _arcOptions.value = newList
        }
    }

    /**
     * An unchanged state returns early. Going from stopped to playing with a speech option present
     * appends the speed option at the end of the list, after share; any state other than playing
     * removes it.
     */
    fun ttsStateChanged(state: TTSState) {
        if (state == ttsState) return

        ttsState = state

        val ttsPlaying = state == TTSState.STATE_PLAYING

        val iconResId = when (state) {
            TTSState.STATE_PLAYING -> StoryR.drawable.ic_unity_stop_tts
            TTSState.STATE_PAUSED -> StoryR.drawable.ic_unity_play_tts
            else -> StoryR.drawable.ic_speaker
        }

        var changed = false
        val newList = ArrayList<ArcOption>()
        newList.addAll(_arcOptions.value!!)

        var speedItem = newList.find {
            it.id == StoryR.id.tts_speed_item
        }

        // The speed option is added only when the speech option exists, that is when the menu was
        // opened from the menu button under a supported language.
        if (ttsPlaying && speedItem == null && newList.any { it.id == StoryR.id.tts_item }) {
            speedItem = ArcOption(
                ttsManager.getTTSSpeedPreference().value,
                id = StoryR.id.tts_speed_item,
                parentId = StoryR.id.tts_item
            )
            newList.add(speedItem)
            changed = true
        } else if (!ttsPlaying && speedItem != null) {
            newList.remove(speedItem)
            changed = true
        }

        val ttsItem = newList.find {
            it.id == StoryR.id.tts_item
        }

        // The speech icon is changed in place on the shared object, and the change counts toward
        // republishing the list.
        if (ttsItem != null && ttsItem.resId != iconResId) {
            ttsItem.resId = iconResId
            changed = true
        }

        if (changed) {
            _arcOptions.value = newList
        }
    }

    /**
     * A teaser carries its settings object directly and fills no channel fields in the share data.
     */
    fun setStory(article: ArticleTeaser, videosSection: Boolean) {
        observeCommunityStatus(article.id)

        storyTitle = article.title ?: article.content?.title

        // A numeric string such as "12" gives 12; a missing or non-numeric value gives 0.
        commentsCount = article.clientdata?.community?.comments?.toIntOrNull() ?: 0

        shareData = ShareData(
            teaser = article,
            channelUnity = null,
            positionPage = null,
            mainCategoryFullUrlPath = null
        )

        articleSettings = article.content?.settings

        // A video teaser uses video styling only when the caller also reports the videos section.
        isVideoStory = article.isVideo() && videosSection

        isLifestyleStory = article.isLifestyleBottomTabTeaser()

        buildArcOptions(communityStatus?.value)
        applyActionbarColors()
    }
}
