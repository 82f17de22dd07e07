/*
 * Reads and edits the bookmarks table through Room, exposing rows as paged sources. One source
 * lists bookmarks newest first; the other adds a header row for each local calendar day, tagged
 * with HEADER_UID, for date-sectioned lists.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

@Dao
abstract class BookmarkDao : BaseDao<BookmarkItem>() {

    @Query(" SELECT *FROM bookmarks ORDER BY createdAt DESC")
    abstract fun getBookmarksSource(): DataSource.Factory<Int, BookmarkItem>

    /**
     * Each day's header row takes createdAt from that day's latest bookmark and an orderTitle one
     * higher, so it sorts first when createdAt ties. For example, bookmarks at 10:00 and 15:00
     * give a header, then the 15:00 item, then the 10:00 item.
     */
    @Query(
        """
          SELECT '$HEADER_UID' as articleId, 
          createdAt, 
          '' as imageUrl, 
          '' as keyword,
          '' as title,
          isPremium,
          type, 
          url, 
          openInNewWindow,
          max(createdAt + 1) as orderTitle
            FROM bookmarks 
            GROUP BY strftime('%Y%m%d', datetime(createdAt/1000, 'unixepoch', 'localtime'))
            
          UNION 
            SELECT articleId, createdAt, imageUrl, 
                   keyword, title, isPremium, type, url, openInNewWindow,
                   createdAt as orderTitle 
              FROM bookmarks
              
          ORDER BY createdAt DESC, orderTitle DESC
        """
    )
    abstract fun getBookmarksGroupedSource(): DataSource.Factory<Int, BookmarkItem>

    @Query("DELETE FROM bookmarks WHERE articleId = :articleId")
    abstract suspend fun deleteArticleId(articleId: String)

    @Query("SELECT 1 FROM bookmarks WHERE articleId = :articleId LIMIT 1")
    abstract suspend fun isExist(articleId: String): Int

    companion object {
        const val HEADER_UID = "HEADER_DATE_ITEM"
    }
}
