package ch.valneza.unity.comments.data.repository

import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.data.model.UnityComments

/** Turns one loaded page (its number from 0, comments, commenting switch, total count) into list entries. */
typealias CommentsListTransformerCallback =
        (page: Int, comments: List<UnityComments.UnityComment>, commentsEnabled: String, totalCount: String) -> List<CommentModel>
