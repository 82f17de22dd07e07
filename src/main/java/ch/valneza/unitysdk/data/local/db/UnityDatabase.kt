/*
 * A Room database class that declares eight DAO accessors, which Room implements on a concrete
 * subclass. The companion's build opens the on-disk file under DATABASE_NAME and is where an
 * instance comes from. Every DAO returned here uses this one database, so their transactions and
 * Flow invalidation all run against the same file.
 */
package ch.valneza.unitysdk.data.local.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import ch.valneza.unitysdk.data.local.db.dao.ArticleCommentDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao
import ch.valneza.unitysdk.data.local.db.dao.CacheDao
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao

/**
 * The shared base's database (schema 17); [UnityDatabase_Impl] is its implementation.
 */
abstract class UnityDatabase : RoomDatabase() {
    /**
     * Each accessor is abstract, and Room returns a DAO bound to this database, so DAO writes and
     * Flow reads go through its transactions.
     */
    abstract fun cacheDao(): CacheDao

    abstract fun communityDao(): CommunityDao

    abstract fun articleStateDao(): ArticleStateDao

    abstract fun articleShareDao(): ArticleSharesDao

    abstract fun articleCommentDao(): ArticleCommentDao

    abstract fun commentsLikeDao(): CommentLikesDao

    abstract fun articleDetailDao(): ArticleDetailDao

    abstract fun articleRatingDao(): ContentRatingDao

    companion object {
        /**
         * Room opens the file by this name, so changing it points the app at a new, empty database
         * rather than renaming the existing one.
         */
        const val DATABASE_NAME = "unity_database"

        /**
         * No migrations are shipped, so an older schema is dropped and built anew.
         */
        fun build(context: Context): UnityDatabase =
            Room.databaseBuilder(context, UnityDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
    }
}
