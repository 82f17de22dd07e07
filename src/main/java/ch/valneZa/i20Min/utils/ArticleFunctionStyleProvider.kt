/*
 * Maps a kind of content (news, video, lifestyle, audio) to the resource ids that theme the circle
 * buttons, the comments section and the content-rating card. Callers pass either an explicit
 * ButtonStyleType or CommentsType, or a piece of content (UnityArticle, ArticleTeaser or
 * SelviVikViewModel.ShareData). That content is first reduced to two flags, lifestyle and video.
 * All comments getters except the video one route through getCommentsStyleModel, and every rating
 * getter routes through one private builder, so each theme is defined in one place. The class
 * holds no state and each call builds new style objects, so a caller may change what it gets back
 * without affecting later calls.
 */
package ch.valneZa.i20Min.utils

import ch.valneZa.i20Min.R
import ch.valneza.unity.comments.model.CircleButtonStyle
import ch.valneza.unity.comments.model.CommentStyle
import ch.valneza.unity.comments.model.CommentsFooterStyle
import ch.valneza.unity.comments.model.CommentsStyleModel
import ch.valneza.unity.comments.model.ContentRatingViewStyle
import ch.valneza.unity.comments.model.NewCommentStyle
import ch.valneza.unity.comments.model.PostCommentStyle
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.extensions.is20minLifestyle
import ch.valneza.unity.ui.misc.extensions.model.isLifestyle
import ch.valneza.unity.ui.misc.extensions.model.isLifestyleBottomTabTeaser
import ch.valneza.unity.ui.misc.extensions.model.isLifestyleTeaser
import ch.valneza.unity.ui.misc.extensions.model.isVideo
import ch.valneza.unitystory.ui.rating.ContentRatingStyleModel
import ch.valneza.unitystory.ui.rating.ContentRatingViewHeaderStyleModel
import ch.valneza.unitystory.ui.rating.ContentRatingViewStyleModel
import selvivik.SelviVikViewModel
import app.community.ButtonStyleType

/**
 * Stateless, so one instance can serve any number of screens, and the methods can be called in any
 * order.
 */
class ArticleFunctionStyleProvider {
    /**
     * Picks the circle-button palette for a content kind. Any type not named in the when falls
     * back to the news palette, so a new kind added without a branch quietly gets news colours
     * instead of failing to compile.
     */
    fun getCircleButtonStyle(type: ButtonStyleType): CircleButtonStyle {
        return when(type) {
            ButtonStyleType.NEWS -> buildNewsButtonStyle()
            ButtonStyleType.VIDEO -> buildVideoButtonStyle()
            ButtonStyleType.LIFESTYLE -> buildLifestyleButtonStyle()
            ButtonStyleType.AUDIO -> buildAudioButtonStyle()
            else -> buildNewsButtonStyle()
        }
    }

    /**
     * News palette, which is also the fallback: the news secondary colour on the shared background
     * colour.
     */
    private fun buildNewsButtonStyle(): CircleButtonStyle {
        return CircleButtonStyle(
            iconColor = R.color.appSecondaryColorNewsSystem,
            backgroundColor = R.color.unityTSSBackground
        )
    }

    /**
     * Lifestyle palette: a peach icon on the lifestyle black background.
     */
    private fun buildLifestyleButtonStyle(): CircleButtonStyle {
        return CircleButtonStyle(
            iconColor = R.color.appLifestylePeach,
            backgroundColor = R.color.appLifestyleBlack
        )
    }

    /**
     * Video palette: the background comes from the base module's R class rather than this
     * module's.
     */
    private fun buildVideoButtonStyle(): CircleButtonStyle {
        return CircleButtonStyle(
            iconColor = 2131099714,
            backgroundColor = ch.valneZa.i20Min.base.R.color.actionButtonOpenedVideo
        )
    }

    /**
     * Audio palette, built from the music back-button colour pair.
     */
    private fun buildAudioButtonStyle(): CircleButtonStyle {
        return CircleButtonStyle(
            iconColor = R.color.music_back_button_primary,
            backgroundColor = R.color.music_back_button_background
        )
    }

    /**
     * Picks the lifestyle or the default details-screen theme from the article. It then sets
     * storyDetails = true on the result, which tells the comments module the model is used inside
     * the story footer. getCommentsStyleModelForSeparateCommentsScreen never sets this flag.
     * Because getCommentsStyleModel builds a new model on every call, setting the flag changes
     * only this caller's copy.
     */
    fun getCommentsStyleModelForStoryDetailsFooter(
        unityArticle: UnityArticle?
    ): CommentsStyleModel? {
        // Only the two *_ARTICLE_DETAILS_SCREEN types can come out of this check, so the
        // comments-screen themes never reach the footer. Example: a non-lifestyle article gives
        // DEFAULT_ARTICLE_DETAILS_SCREEN, which maps to the plain news model.
        val commentsType =
            if (unityArticle.is20minLifestyle()) CommentsType.LIFESTYLE_ARTICLE_DETAILS_SCREEN
            else CommentsType.DEFAULT_ARTICLE_DETAILS_SCREEN
        return getCommentsStyleModel(commentsType = commentsType)?.apply { storyDetails = true }
    }

    /**
     * A pass-through that lets callers pick any of the four CommentsType themes directly. Unlike
     * the footer getter, it leaves storyDetails at the model's default.
     */
    fun getCommentsStyleModelForSeparateCommentsScreen(
        type: CommentsType
    ): CommentsStyleModel {
        return getCommentsStyleModel(type)
    }

    /**
     * Builds the dark video theme by hand instead of through getCommentsStyleModel, so it has no
     * CommentsType entry. It mixes lifestyle palette colours with video colours from the comments
     * and base modules.
     */
    fun getCommentsStyleModelForVideoFragment(): CommentsStyleModel {
        // The same PostCommentStyle instance goes to both CommentStyle and NewCommentStyle below.
        // Both parts therefore share one set of send-button, report-dialog and disclaimer colours,
        // and a change made here applies to both.
        val postCommentStyle = PostCommentStyle(
            sendButtonBg = 2131101182,
            sendButtonInactiveBg = 2131101182,
            sendButtonTextColor = R.color.appLifestyleBlack,
            sendButtonInactiveTextColor = R.color.appLifestyleGray99,
            reportCommentTitleTextColor = 2131101112,
            reportAuthorTextColor = 2131101112,
            reportDescTextColor = 2131101129,
            reportHintDescTextColor = ch.valneza.unity.comments.R.color.hintColorForComments,
            reportAuthorEditTextColor = 2131101129,
            disclaimerTextColor = 2131101112,
            disclaimerHyperLinkColor = 2131099714,
            editCommentIconTintColor = R.color.appLifestyleBlack,
            commentEditTextBg = ch.valneza.unity.comments.R.drawable.comment_edit_text_video_withing_story_background,
            backArrowColor = R.color.appLifestylePeachMedium
        )
        // CommentStyle and NewCommentStyle take positional arguments, so the order must match
        // their parameter lists exactly. Every argument is an Int id, so a swapped pair still
        // compiles and shows up only as wrong colours. Only this NewCommentStyle gets an eleventh
        // argument, the comments module's video sort-decoration colour. The last argument gives
        // the whole model the disabled-video action colour.
        return CommentsStyleModel(
            CommentStyle(
                R.color.appLifestyleBlack,
                R.color.appLifestyleWhite,
                R.color.appLifestyleGray,
                R.color.appLifestyleWhite,
                R.color.appLifestyleWhite,
                R.color.appLifestyleWhite,
                R.color.appLifestyleWhite,
                R.color.appLifestyleWhite,
                R.color.appLifestyleWhite,
                ch.valneza.unity.comments.R.color.unityCommentButtonBorderVideo,
                ContentRatingViewStyle(
                    background = R.color.contentRatingViewBackgroundVideo,
                    border = R.color.contentRatingViewBorderVideo,
                    text = R.color.appLifestyleWhite
                ),
                postCommentStyle
            ),
            NewCommentStyle(
                R.color.appLifestyleWhite,
                R.color.appLifestyleBlack,
                R.color.appLifestyleGray99,
                R.style.UnityRegularText,
                28,
                R.color.appLifestyleBlack,
                R.color.appLifestyleBlack,
                R.color.appLifestyleBlack,
                R.color.appLifestyleBlack,
                postCommentStyle,
                ch.valneza.unity.comments.R.color.unityCommentDecorationSortVideo
            ),
            CommentsFooterStyle(
                buttonTextColor = ch.valneZa.i20Min.base.R.color.actionButtonTextVideo,
                buttonBackground = R.drawable.ic_unity_comments_all_background_video
            ),
            ch.valneZa.i20Min.base.R.color.actionButtonDisabledVideo
        )
    }

    /**
     * Single source for the four CommentsType themes. The when is an exhaustive expression over
     * the enum with no else, so adding a constant to CommentsType fails to compile until it gets a
     * branch here.
     */
    private fun getCommentsStyleModel(commentsType: CommentsType): CommentsStyleModel {
        return when (commentsType) {

            // Lifestyle theme for comments shown inside article details: a white comment
            // background, black text and a peach send button.
            CommentsType.LIFESTYLE_ARTICLE_DETAILS_SCREEN -> {
                // Send and report colours for this theme. As in the video builder, the one
                // instance is shared by both parts of the model below.
                val postCommentStyle = PostCommentStyle(
                    sendButtonBg = R.color.appLifestylePeach,
                    sendButtonInactiveBg = R.color.appLifestyleSendInactiveLight,
                    sendButtonTextColor = R.color.appLifestyleSendInactiveTextLight,
                    sendButtonInactiveTextColor = R.color.appLifestyleSendInactiveTextLight,
                    reportCommentTitleTextColor = R.color.appLifestyleBlack,
                    reportAuthorTextColor = R.color.appLifestyleGray99,
                    reportDescTextColor = R.color.appLifestyleBlack,
                    reportHintDescTextColor = R.color.appLifestyleGray,
                    reportAuthorEditTextColor = R.color.appLifestyleBlack,
                    disclaimerTextColor = R.color.appLifestyleGray99,
                    disclaimerHyperLinkColor = R.color.appLifestyleBlack,
                    editCommentIconTintColor = R.color.appLifestyleBlack,
                    commentEditTextBg = ch.valneza.unity.comments.R.drawable.comment_edit_text_lifestyle_overlay_background,
                    backArrowColor = R.color.appLifestylePeachMedium
                )
                // Also positional. The eighth CommentStyle argument comes from the ui module's
                // sideDivider colour, while most of the others use this app's lifestyle palette.
                CommentsStyleModel(
                    CommentStyle(
                        R.color.appLifestyleWhite,
                        R.color.appLifestyleBlack,
                        R.color.appLifestyleGray99,
                        R.color.appLifestyleBlack,
                        R.color.appLifestyleBlack,
                        R.color.appLifestyleBlack,
                        R.color.appLifestyleBlack,
                        ch.valneza.unity.ui.R.color.sideDivider,
                        2131101218,
                        R.color.appLifestyleBlack,
                        ContentRatingViewStyle(
                            background = R.color.appLifestyleRateCommentBackground,
                            border = R.color.appLifestyleRateCommentBackground,
                            text = R.color.appLifestyleBlack
                        ),
                        postCommentStyle
                    ),
                    NewCommentStyle(
                        R.color.appLifestyleWhite,
                        R.color.appLifestyleBlack,
                        R.color.appLifestyleGray99,
                        R.style.UnityRegularText,
                        28,
                        R.color.appLifestyleBlack,
                        R.color.appLifestyleBlack,
                        R.color.appLifestyleBlack,
                        R.color.appLifestyleBlack,
                        postCommentStyle
                    ),
                    CommentsFooterStyle(
                        buttonTextColor = R.color.appLifestyleBlack,
                        buttonBackground = ch.valneza.unity.comments.R.drawable.ic_unity_lifestyle_comments_all_background
                    ),
                    R.color.appLifestyleWhite
                )
            }

            // Lifestyle theme for the separate comments screen. Most of its colours come from
            // dedicated lifestyle_* resources, so the look can be retuned in resources without
            // touching this code.
            CommentsType.LIFESTYLE_ARTICLE_COMMENTS_SCREEN -> {
                // Unlike the details theme, every colour in this PostCommentStyle is a lifestyle_*
                // resource; only the edit-text background comes from the comments module.
                val postCommentStyle = PostCommentStyle(
                    sendButtonBg = R.color.lifestyle_sendButtonBackgroundColor,
                    sendButtonInactiveBg = R.color.lifestyle_sendButtonInactiveBackgroundColor,
                    sendButtonTextColor = R.color.lifestyle_sendButtonTextColor,
                    sendButtonInactiveTextColor = R.color.lifestyle_sendButtonInactiveTextColor,
                    reportCommentTitleTextColor = R.color.lifestyle_reportCommentTitleTextColor,
                    reportAuthorTextColor = R.color.lifestyle_reportAuthorTextColor,
                    reportDescTextColor = R.color.lifestyle_reportDescTextColor,
                    reportHintDescTextColor = R.color.lifestyle_reportHintDescTextColor,
                    reportAuthorEditTextColor = R.color.lifestyle_reportAuthorEditTextColor,
                    disclaimerTextColor = R.color.lifestyle_disclaimerTextColor,
                    disclaimerHyperLinkColor = R.color.lifestyle_disclaimerHyperLinkColor,
                    editCommentIconTintColor = R.color.lifestyle_authorEditIconTintColor,
                    commentEditTextBg = ch.valneza.unity.comments.R.drawable.comment_edit_text_lifestyle_overlay_background,
                    backArrowColor = R.color.lifestyle_arrowColor
                )
                // Only this model passes a trailing true after the background colour. The other
                // themes leave that parameter at its default, so changing it here affects only the
                // lifestyle comments screen.
                CommentsStyleModel(
                    CommentStyle(
                        R.color.lifestyle_commentBackgroundColor,
                        R.color.lifestyle_commentAuthorTextColor,
                        R.color.lifestyle_commentTimeTextColor,
                        R.color.lifestyle_commentTextColor,
                        R.color.lifestyle_commentsCountTextColor,
                        R.color.lifestyle_replyToCommentTextColor,
                        R.color.lifestyle_reportButtonTextColor,
                        R.color.lifestyle_leftDividerBackgroundColor,
                        R.color.lifestyle_reactionsBoxBackgroundColor,
                        R.color.lifestyle_buttonsBorderColor,
                        ContentRatingViewStyle(
                            background = R.color.lifestyle_contentRatingViewBackgroundColor,
                            border = R.color.lifestyle_contentRatingViewBorderColor,
                            text = R.color.lifestyle_contentRatingViewTextColor
                        ),
                        postCommentStyle
                    ),
                    NewCommentStyle(
                        R.color.lifestyle_newCommentBackgroundColor,
                        R.color.lifestyle_storyTitleTextColor,
                        R.color.lifestyle_sortByTextColor,
                        R.style.UnityRegularText,
                        28,
                        R.color.lifestyle_commentsNotAllowedTextColor,
                        R.color.lifestyle_sortByIconTintColor,
                        R.color.lifestyle_sortByDividersColor,
                        R.color.appLifestylePeach,
                        postCommentStyle
                    ),
                    CommentsFooterStyle(
                        buttonTextColor = R.color.appLifestyleBlack,
                        buttonBackground = ch.valneza.unity.comments.R.drawable.ic_unity_lifestyle_comments_all_background
                    ),
                    R.color.lifestyle_commentsScreenBackgroundColor,
                    true
                )
            }

            // Both default types share one model. Named arguments give a default NewCommentStyle
            // and the news rating background; every other parameter keeps the CommentsStyleModel
            // defaults. Details and comments-screen callers therefore see the same news look.
            CommentsType.DEFAULT_ARTICLE_DETAILS_SCREEN,
            CommentsType.DEFAULT_ARTICLE_COMMENTS_SCREEN -> CommentsStyleModel(
                newCommentStyle = NewCommentStyle(),
                backgroundColor = ch.valneZa.i20Min.base.R.color.ratingBackgroundNews
            )

        }
    }

    /**
     * Returns null for a null teaser. Otherwise the teaser counts as lifestyle when any of the
     * three lifestyle checks passes. isInsideArticleDetails stays false, so the card gets the
     * compact padding of 24 and never reaches the in-article lifestyle branch.
     */
    fun getStyleByTeaser(content: ArticleTeaser?) = content?.let {
        getStyleModelForContentRating(
            isLifestyle = content.isLifestyleTeaser() ||
                    content.isLifestyle() ||
                    content.isLifestyleBottomTabTeaser(),
            isVideo = content.isVideo()
        )
    }

    /**
     * Share-data variant; a null model gives null. The content counts as lifestyle if the article
     * is a lifestyle article or the teaser is a lifestyle bottom-tab teaser. The == true
     * comparisons turn a missing article or teaser into false rather than null. The video flag is
     * taken from the teaser only.
     */
    fun getStyleModelForContentRating(
        model: SelviVikViewModel.ShareData?
    ) = model?.let {
        getStyleModelForContentRating(
            isLifestyle = it.article?.is20minLifestyle() == true
                    || (it.teaser)?.isLifestyleBottomTabTeaser() == true,
            isVideo = it.teaser.isVideo()
        )
    }


    /**
     * The only overload that sets isInsideArticleDetails, so only article-detail callers can reach
     * the in-article lifestyle look. Example: a lifestyle article gets the white in-article card
     * with padding 30. A non-lifestyle video article still drops to the video branch, because the
     * flag changes only the lifestyle look and the padding.
     */
    fun getStyleModelForContentRating(
        unityArticle: UnityArticle?
    ) = unityArticle?.let {
        getStyleModelForContentRating(
            isInsideArticleDetails = true,
            isLifestyle = unityArticle.is20minLifestyle(),
            isVideo = unityArticle.isVideo()
        )
    }

    /**
     * Builds the rating style for lifestyle, video or news content;
     * inside article details the header gets a larger padding.
     */
    private fun getStyleModelForContentRating(
        isLifestyle: Boolean,
        isInsideArticleDetails: Boolean = false,
        isVideo: Boolean
    ): ContentRatingStyleModel {
        // Worked values: article-detail calls give 30, teaser and share-data calls give 24. The
        // value is passed to the header style model when the result is built.
        val cardPadding = if (isInsideArticleDetails) 30 else 24

        // These four start with lifestyle values. Only the video and news branches reassign them,
        // so both lifestyle branches inherit these values.
        var backgroundColor: Int = ch.valneZa.i20Min.base.R.color.ratingOverImageBgColorLifestyle
        var ratingIconColor: Int = R.color.lifestyleRatingIconColor
        var welcomeBackTextColor = R.color.appLifestyleWhite
        var borderColor: Int = R.color.lifestyleRatingIconBackgroundColor

        // These are declared without a value. Kotlin's definite-assignment check forces every path
        // below to set each one before use. A new field therefore has to be assigned in all four
        // paths, or the file will not compile.
        var headerTextColor: Int
        var selectedIconColor: Int
        var overlayColor: Int
        var pointsTextColor: Int
        var contentRatingBg: Int
        var resultLabelColor: Int
        var clickedStarTextColor: Int
        var contentRatingTextColor: Int
        var resultProgressColor: Int
        var alwaysUsePlaceHolder: Boolean
        var progressDrawable: Int
        var textColor: Int
        var resultNumbersColor: Int
        var resultCircleColor: Int
        var cellNumbersStyle: Int
        var shareTextColor: Int

        // Nullable because the news branch sets no logo, and every branch except the in-article
        // lifestyle one sets no divider. The branches are checked in this order: in-article
        // lifestyle, other lifestyle, video, news. So lifestyle content that is also video always
        // gets a lifestyle card.
        var logoDrawable: Int?
        var dividerDrawable: Int?

        if (isLifestyle && isInsideArticleDetails) {
            // Reached only for lifestyle content inside article details: a white card, black
            // header and body text, and a divider. This is the only branch that sets
            // alwaysUsePlaceHolder to true.
            dividerDrawable = ch.valneza.unitystory.R.drawable.ic_lifestyle_rate_in_article_divider
            logoDrawable = R.drawable.ic_lifestyle_logo_white
            headerTextColor = R.color.appLifestyleBlack
            selectedIconColor = R.color.lifestyleSelectedRatingIconColor
            overlayColor = R.color.appLifestyleBlackWithOpacity
            pointsTextColor = R.color.lifestyleRatingIconColor
            contentRatingBg = R.color.appLifestyleWhite
            resultLabelColor = R.color.appLifestyleGray99
            clickedStarTextColor = R.color.lifestyleSelectedRatingIconColor
            contentRatingTextColor = R.color.appLifestyleGray
            resultProgressColor = R.color.appLifestylePeachDark
            alwaysUsePlaceHolder = true
            progressDrawable = ch.valneza.unitystory.R.drawable.lifestyle_progress_rate_view
            textColor = R.color.appLifestyleBlack
            resultNumbersColor = R.color.lifestyleSelectedRatingIconColor
            resultCircleColor = R.color.lifestyleSelectedRatingIconColor
            cellNumbersStyle = R.style.LifestyleCellNumbers
            shareTextColor = R.color.appLifestyleGray99
        } else {
            // Default header colour for the three remaining looks. The video and news branches
            // replace it, while the lifestyle overlay keeps it.
            headerTextColor = R.color.appLifestyleLightGrayCA

            // Lifestyle look outside article details, such as on teasers: white text over the dark
            // lifestyle overlay, with no divider.
            if (isLifestyle) {
                logoDrawable = R.drawable.ic_lifestyle_logo_white
                overlayColor = R.color.appLifestyleBlackWithOpacity
                contentRatingBg = R.color.appLifestyleWhite
                contentRatingTextColor = R.color.appLifestyleWhite
                resultNumbersColor = R.color.lifestyleRatingIconBackgroundColor
                resultCircleColor = R.color.lifestyleRatingIconBackgroundColor
                resultLabelColor = R.color.lifestyleRatingIconBackgroundColor
                resultProgressColor = R.color.lifestyleRatingIconBackgroundColor
                dividerDrawable = null
                pointsTextColor = 2131101223
                clickedStarTextColor = 2131101223
                cellNumbersStyle = ch.valneza.unitystory.R.style.UnityCellNumbers
                alwaysUsePlaceHolder = false
                progressDrawable = ch.valneza.unitystory.R.drawable.lifestyle_progress_rate_view
                selectedIconColor = R.color.lifestyleRatingIconColor
                textColor = R.color.appLifestyleWhite
                shareTextColor = R.color.lifestyleRatingIconBackgroundColor
            } else {
                // Set for both video and news. The news branch reassigns it further down, so in
                // the end it holds only for video.
                ratingIconColor = 2131101183
                // Video look, reached only when the content is not lifestyle. Its background,
                // overlay and header colours come from the base module's video resources.
                if (isVideo) {
                    logoDrawable = R.drawable.ic_video_teaser_hero_dark
                    contentRatingBg = 2131101183
                    contentRatingTextColor = ch.valneZa.i20Min.video.R.color.videoCloseButtonColor
                    overlayColor = ch.valneZa.i20Min.base.R.color.actionButtonDisabledVideo
                    dividerDrawable = null
                    welcomeBackTextColor = ch.valneZa.i20Min.base.R.color.actionButtonOpenedVideo
                    resultLabelColor = R.color.appLifestyleLightGrayCA
                    resultProgressColor = R.color.appLifestyleLightGrayCA
                    resultCircleColor = 2131101181
                    cellNumbersStyle = ch.valneza.unitystory.R.style.UnityCellNumbers
                    alwaysUsePlaceHolder = false
                    borderColor = 2131099714
                    clickedStarTextColor = 2131099714
                    resultNumbersColor = R.color.appLifestyleLightGrayCA
                    shareTextColor = R.color.appLifestyleLightGrayCA
                    progressDrawable = R.drawable.progress_rate_view_video
                    selectedIconColor = 2131099714
                    headerTextColor = ch.valneZa.i20Min.base.R.color.ratingHeaderTextColorVideo
                    backgroundColor = ch.valneZa.i20Min.base.R.color.ratingOverImageBgColorVideo
                    pointsTextColor = 2131099714
                    textColor = 2131101183
                } else {
                    // News look, the fallback for any content that is neither lifestyle nor video,
                    // including a teaser whose checks all fail. It has no logo and no divider, and
                    // most accents use the news secondary colour.
                    backgroundColor = ch.valneZa.i20Min.base.R.color.ratingOverImageBgColorNews
                    contentRatingBg = 2131101091
                    resultNumbersColor = R.color.appSecondaryColorNewsSystem
                    resultCircleColor = R.color.appSecondaryColorNewsSystem
                    resultLabelColor = R.color.appSecondaryColorNewsSystem
                    resultProgressColor = R.color.appSecondaryColorNewsSystem
                    overlayColor = ch.valneZa.i20Min.base.R.color.ratingBackgroundNews
                    headerTextColor = ch.valneZa.i20Min.base.R.color.ratingOverTitleTextColorNews
                    contentRatingTextColor = ch.valneZa.i20Min.base.R.color.ratingOverTitleTextColorNews
                    dividerDrawable = null
                    logoDrawable = null
                    pointsTextColor = 2131101223
                    clickedStarTextColor = R.color.appSecondaryColorNewsSystem
                    selectedIconColor = R.color.appSecondaryColorNewsSystem
                    welcomeBackTextColor = 2131101183
                    ratingIconColor = ch.valneZa.i20Min.base.R.color.ratingIconColorNews
                    alwaysUsePlaceHolder = false
                    textColor = 2131101091
                    borderColor = R.color.appSecondaryColorNewsSystem
                    progressDrawable = ch.valneza.unitystory.R.drawable.progress_rate_view
                    cellNumbersStyle = ch.valneza.unitystory.R.style.UnityCellNumbers
                    shareTextColor = R.color.appSecondaryColorNewsSystem
                }
            }
        }

        // Positional constructor calls. The argument order must follow ContentRatingStyleModel,
        // ContentRatingViewStyleModel and ContentRatingViewHeaderStyleModel exactly, and since
        // most values are Int ids, a swap compiles silently. Every branch uses the same
        // UnityMediumText header style.
        return ContentRatingStyleModel(
            contentRatingBg,
            contentRatingTextColor,
            overlayColor,
            backgroundColor,
            logoDrawable,
            true,
            ContentRatingViewStyleModel(
                textColor,
                borderColor,
                pointsTextColor,
                ratingIconColor,
                welcomeBackTextColor,
                selectedIconColor,
                clickedStarTextColor,
                cellNumbersStyle,
                resultNumbersColor,
                shareTextColor,
                resultCircleColor,
                resultLabelColor,
                resultProgressColor,
                progressDrawable,
                dividerDrawable,
                ContentRatingViewHeaderStyleModel(
                    headerTextColor,
                    cardPadding,
                    alwaysUsePlaceHolder,
                    R.style.UnityMediumText
                )
            )
        )
    }

    /**
     * Keys for getCommentsStyleModel: lifestyle or default, crossed with the details-screen footer
     * or the separate comments screen. The two DEFAULT_ constants map to one shared model.
     */
    enum class CommentsType {
        LIFESTYLE_ARTICLE_DETAILS_SCREEN,
        LIFESTYLE_ARTICLE_COMMENTS_SCREEN,
        DEFAULT_ARTICLE_DETAILS_SCREEN,
        DEFAULT_ARTICLE_COMMENTS_SCREEN
    }
}
