package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import ch.valneza.unitysdk.data.local.db.model.CommentLike

/** The comment likes' table; only the shared writes of [BaseDao]. */
@Dao
abstract class CommentLikesDao : BaseDao<CommentLike>()
