package comments

import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem

/** A feed item whose comments are to open (PodcastsActionCallback's last kind, OpenCommentsCallback). */
class CommentData(val feedItem: NewPageFeedItem)
