package ch.valneza.unity.comments.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

/*
 * The look of a comments list (the app's ArticleFunctionStyleProvider builds one per screen type).
 * Every field is a resource id; 0 leaves the colour or background that the layout has.
 */

/** A comments screen or footer: rows, the new-comment header, the footer button and the background. */
data class CommentsStyleModel(
    val commentStyle: CommentStyle = CommentStyle(),
    val newCommentStyle: NewCommentStyle = NewCommentStyle(),
    val commentsFooterStyle: CommentsFooterStyle = CommentsFooterStyle(),
    @ColorRes val backgroundColor: Int = 0,
    /** True for the lifestyle comments screen, which has its own colour set. */
    val isLifestyleCommentsScreen: Boolean = false
) {
    /** True when the list is the footer of a story's details screen. */
    var storyDetails: Boolean = false
}

/** One comment row. */
data class CommentStyle(
    @ColorRes val commentBackgroundColor: Int = 0,
    @ColorRes val commentAuthorTextColor: Int = 0,
    @ColorRes val commentTimeTextColor: Int = 0,
    @ColorRes val commentTextColor: Int = 0,
    @ColorRes val commentsCountTextColor: Int = 0,
    @ColorRes val replyToCommentTextColor: Int = 0,
    @ColorRes val reportButtonTextColor: Int = 0,
    @ColorRes val leftDividerBackgroundColor: Int = 0,
    @ColorRes val reactionsBoxBackgroundColor: Int = 0,
    @ColorRes val buttonsBorderColor: Int = 0,
    val contentRatingViewStyle: ContentRatingViewStyle = ContentRatingViewStyle(),
    val postCommentStyle: PostCommentStyle = PostCommentStyle()
)

/** The header above the list: the story title, the sorting row and the new-comment entry. */
data class NewCommentStyle(
    @ColorRes val newCommentBackgroundColor: Int = 0,
    @ColorRes val storyTitleTextColor: Int = 0,
    @ColorRes val sortByTextColor: Int = 0,
    @StyleRes val storyTitleTextAppearance: Int = 0,
    /** In sp; 0 keeps the layout's size. */
    val storyTitleTextSize: Int = 0,
    @ColorRes val commentsNotAllowedTextColor: Int = 0,
    @ColorRes val sortByIconTintColor: Int = 0,
    @ColorRes val sortByDividersColor: Int = 0,
    @ColorRes val sortBySelectedColor: Int = 0,
    val postCommentStyle: PostCommentStyle = PostCommentStyle(),
    @ColorRes val sortDecorationColor: Int = 0
)

/** The "all comments" button under a story. */
data class CommentsFooterStyle(
    @ColorRes val buttonTextColor: Int = 0,
    @DrawableRes val buttonBackground: Int = 0
)

/** The reactions box of a comment. */
data class ContentRatingViewStyle(
    @ColorRes val background: Int = 0,
    @ColorRes val border: Int = 0,
    @ColorRes val text: Int = 0
)

/** Writing, editing and reporting a comment. */
data class PostCommentStyle(
    @ColorRes val sendButtonBg: Int = 0,
    @ColorRes val sendButtonInactiveBg: Int = 0,
    @ColorRes val sendButtonTextColor: Int = 0,
    @ColorRes val sendButtonInactiveTextColor: Int = 0,
    @ColorRes val reportCommentTitleTextColor: Int = 0,
    @ColorRes val reportAuthorTextColor: Int = 0,
    @ColorRes val reportDescTextColor: Int = 0,
    @ColorRes val reportHintDescTextColor: Int = 0,
    @ColorRes val reportAuthorEditTextColor: Int = 0,
    @ColorRes val disclaimerTextColor: Int = 0,
    @ColorRes val disclaimerHyperLinkColor: Int = 0,
    @ColorRes val editCommentIconTintColor: Int = 0,
    @DrawableRes val commentEditTextBg: Int = 0,
    @ColorRes val backArrowColor: Int = 0
)
