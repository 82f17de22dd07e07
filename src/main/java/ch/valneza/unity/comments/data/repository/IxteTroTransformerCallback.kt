package ch.valneza.unity.comments.data.repository

import ch.valneza.unity.comments.data.model.CommentHistoryModel
import ch.valneza.unity.comments.data.model.UnityCommentsHistoryItem

/** Turns one loaded page of the comment history (its number from 0, its articles) into list entries. */
typealias IxteTroTransformerCallback =
        suspend (page: Int, items: List<UnityCommentsHistoryItem>?) -> List<CommentHistoryModel>
