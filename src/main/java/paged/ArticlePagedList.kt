package paged

import androidx.paging.PagedList
import ch.valneza.unity.comments.data.model.CommentModel

/** A story's comments list as it is loaded page by page. */
typealias ArticlePagedList = PagedList<CommentModel>
