/*
 * Defines the Room database for nine local tables: response cache and its chunks, community data,
 * article read, share and comment state, comment likes, article details and content ratings. Room
 * calls createOpenHelper to wrap a delegate that creates, drops and validates the schema at
 * version 17, and forwards each lifecycle step to the registered callbacks.
 * createInvalidationTracker names the same tables so observers learn of writes. clearAllTables
 * empties them in one transaction. Each DAO accessor hands out one lazily built implementation
 * bound to this database.
 */
package ch.valneza.unitysdk.data.local.db

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import ch.valneza.unitysdk.data.local.db.dao.ArticleCommentDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleCommentDao_Impl
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao_Impl
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao_Impl
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao_Impl
import ch.valneza.unitysdk.data.local.db.dao.CacheDao
import ch.valneza.unitysdk.data.local.db.dao.CacheDao_Impl
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao_Impl
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao_Impl
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao_Impl
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as OpenHelperConfiguration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo

/**
 * Concrete database behind UnityDatabase; the table names in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables must stay in step, since each
 * method lists them separately.
 */
@Suppress("ktlint:standard:max-line-length")
class UnityDatabase_Impl : UnityDatabase() {
  /**
   * Built on first call to cacheDao() and reused afterward; Kotlin's default lazy is synchronized,
   * so two threads asking at once still share one instance. The other DAO fields below follow the
   * same pattern.
   */
  private val _cacheDao: Lazy<CacheDao> = lazy {
    CacheDao_Impl(this)
  }

  private val _communityDao: Lazy<CommunityDao> = lazy {
    CommunityDao_Impl(this)
  }

  private val _articleStateDao: Lazy<ArticleStateDao> = lazy {
    ArticleStateDao_Impl(this)
  }

  private val _articleSharesDao: Lazy<ArticleSharesDao> = lazy {
    ArticleSharesDao_Impl(this)
  }

  private val _articleCommentDao: Lazy<ArticleCommentDao> = lazy {
    ArticleCommentDao_Impl(this)
  }

  private val _commentLikesDao: Lazy<CommentLikesDao> = lazy {
    CommentLikesDao_Impl(this)
  }

  private val _articleDetailDao: Lazy<ArticleDetailDao> = lazy {
    ArticleDetailDao_Impl(this)
  }

  private val _contentRatingDao: Lazy<ContentRatingDao> = lazy {
    ContentRatingDao_Impl(this)
  }

  /**
   * Room calls this once while building the database; the returned helper opens the file lazily,
   * and the delegate's methods run only when a connection is first opened.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // 17 is the schema version RoomOpenHelper compares with the file's stored version to choose
    // between create, migrate and plain validation. The first hash string after the delegate is
    // the identity hash and must equal the one inserted into room_master_table; the second is the
    // legacy hash Room also accepts.
    val openHelperCallback =
      RoomOpenHelper(
        config,
        object : RoomOpenHelper.Delegate(17) {
            // Runs only for a file with no schema yet. Each index follows its table, and
            // onValidateSchema expects every index named here, so removing one here makes
            // validation fail on the next open.
            override fun createAllTables(connection: SupportSQLiteDatabase) {
              execSQLAll(
                  connection,
                  "CREATE TABLE IF NOT EXISTS `cache` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))",
                  "CREATE TABLE IF NOT EXISTS `cache_chunk` (`key` TEXT NOT NULL, `chunk_number` INTEGER NOT NULL, `chunk_data` TEXT NOT NULL, PRIMARY KEY(`key`, `chunk_number`))",
                  "CREATE TABLE IF NOT EXISTS `community` (`articleId` TEXT NOT NULL, `categoryId` TEXT, `shares` TEXT, `comments` TEXT, `contentRatings` TEXT, PRIMARY KEY(`articleId`))",
                  "CREATE INDEX IF NOT EXISTS `index_community_categoryId` ON `community` (`categoryId`)",
              )
              execSQLAll(
                  connection,
                  "CREATE UNIQUE INDEX IF NOT EXISTS `index_community_articleId` ON `community` (`articleId`)",
                  "CREATE TABLE IF NOT EXISTS `article_state` (`id` TEXT NOT NULL, `readAt` INTEGER, PRIMARY KEY(`id`))",
                  "CREATE UNIQUE INDEX IF NOT EXISTS `index_article_state_id` ON `article_state` (`id`)",
                  "CREATE TABLE IF NOT EXISTS `article_share` (`id` TEXT NOT NULL, `shareAt` INTEGER, PRIMARY KEY(`id`))",
              )
              execSQLAll(
                  connection,
                  "CREATE UNIQUE INDEX IF NOT EXISTS `index_article_share_id` ON `article_share` (`id`)",
                  "CREATE TABLE IF NOT EXISTS `article_comments` (`id` TEXT NOT NULL, `commentAt` INTEGER, PRIMARY KEY(`id`))",
                  "CREATE UNIQUE INDEX IF NOT EXISTS `index_article_comments_id` ON `article_comments` (`id`)",
                  "CREATE TABLE IF NOT EXISTS `comment_like` (`articleId` TEXT NOT NULL, `commentId` TEXT NOT NULL, `likeActivityId` TEXT, `likes` TEXT, `isLiked` INTEGER NOT NULL, `reaction` TEXT, `reactionId` TEXT, PRIMARY KEY(`articleId`, `commentId`))",
              )
              execSQLAll(
                  connection,
                  "CREATE UNIQUE INDEX IF NOT EXISTS `index_comment_like_articleId_commentId` ON `comment_like` (`articleId`, `commentId`)",
                  "CREATE TABLE IF NOT EXISTS `article_detail` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `contentUpdated` TEXT, `categoryId` TEXT, `detail` TEXT, PRIMARY KEY(`id`))",
                  "CREATE INDEX IF NOT EXISTS `index_article_detail_timestamp` ON `article_detail` (`timestamp`)",
                  "CREATE TABLE IF NOT EXISTS `content_rating` (`metaDataId` TEXT NOT NULL, `ratingId` TEXT NOT NULL, `questionId` TEXT NOT NULL, `hasVoted` INTEGER NOT NULL, `creationDate` INTEGER NOT NULL, PRIMARY KEY(`ratingId`))",
              )
              // The room_master_table row with id 42 stores the identity hash; on open Room reads
              // it back and refuses a database whose stored hash differs from the one passed to
              // RoomOpenHelper, so both strings must change together.
              execSQLAll(
                  connection,
                  "CREATE UNIQUE INDEX IF NOT EXISTS `index_content_rating_ratingId` ON `content_rating` (`ratingId`)",
                  "CREATE INDEX IF NOT EXISTS `index_content_rating_metaDataId` ON `content_rating` (`metaDataId`)",
                  "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                  "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3fbc023f7e2200f11cb71206bce7463')",
              )
            }

            // Used when Room falls back to rebuilding the schema; drops all nine data tables but
            // leaves room_master_table, which createAllTables then rewrites with INSERT OR
            // REPLACE.
            override fun dropAllTables(connection: SupportSQLiteDatabase) {
              execSQLAll(
                  connection,
                  "DROP TABLE IF EXISTS `cache`",
                  "DROP TABLE IF EXISTS `cache_chunk`",
                  "DROP TABLE IF EXISTS `community`",
                  "DROP TABLE IF EXISTS `article_state`",
              )
              execSQLAll(
                  connection,
                  "DROP TABLE IF EXISTS `article_share`",
                  "DROP TABLE IF EXISTS `article_comments`",
                  "DROP TABLE IF EXISTS `comment_like`",
                  "DROP TABLE IF EXISTS `article_detail`",
              )
              // The ninth table is dropped on its own because each execSQLAll group above holds
              // four statements.
              connection.execSQL("DROP TABLE IF EXISTS `content_rating`")
              // mCallbacks comes from RoomDatabase and is null when no callback was added to the
              // builder, so the loop is skipped.
              val _callbacks = mCallbacks
              if (_callbacks != null) {
                for (i in _callbacks.indices) {
                  val _item: RoomDatabase.Callback = _callbacks[i]
                  _item.onDestructiveMigration(connection)
                }
              }
            }

            // Called after createAllTables on a new file, so callbacks here can seed rows into
            // tables that already exist.
            override fun onCreate(connection: SupportSQLiteDatabase) {
              val _callbacks = mCallbacks
              if (_callbacks != null) {
                for (i in _callbacks.indices) {
                  _callbacks[i].onCreate(connection)
                }
              }
            }

            // mDatabase is set before the tracker and callbacks run, so anything they trigger that
            // needs the open connection finds it already in place.
            override fun onOpen(connection: SupportSQLiteDatabase) {
              mDatabase = connection
              internalInitInvalidationTracker(connection)
              val _callbacks = mCallbacks
              if (_callbacks != null) {
                for (i in _callbacks.indices) {
                  _callbacks[i].onOpen(connection)
                }
              }
            }

            // Clears full-text sync triggers before migrations run; no FTS table is declared in
            // this schema, so there is normally nothing to drop.
            override fun onPreMigrate(connection: SupportSQLiteDatabase) {
              dropFtsSyncTriggers(connection)
            }

            // Nothing to restore after migration, since no triggers or views are declared here.
            override fun onPostMigrate(connection: SupportSQLiteDatabase) {
            }

            // Builds the expected shape of each table and compares it with what TableInfo.read
            // finds in the file, table by table in creation order; the first mismatch returns an
            // invalid result whose message shows both shapes, and later tables are not checked.
            override fun onValidateSchema(connection: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
              val _columnsCache = HashMap<String, TableInfo.Column>(3)
              // Column arguments are name, declared type, not-null flag, primary key position
              // (1-based, 0 when outside the key) and default value; key is position 1 because it
              // alone is the primary key of cache.
              _columnsCache.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
              _columnsCache.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
              // putLastColumn adds timestamp and returns an empty foreign key set, matching the
              // table's lack of REFERENCES clauses.
              val _foreignKeysCache = putLastColumn(_columnsCache, "timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1), 0)
              // cache has no secondary index in createAllTables, so the expected index set is
              // empty.
              val _indicesCache: MutableSet<TableInfo.Index> = HashSet(0)
              val _infoCache: TableInfo = TableInfo("cache", _columnsCache, _foreignKeysCache, _indicesCache)
              val _existingCache: TableInfo = TableInfo.read(connection, "cache")
              // TableInfo equality covers name, columns, foreign keys and indices, so a changed
              // type, nullability or key position all count as a mismatch.
              if (!_infoCache.equals(_existingCache)) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    concat("cache(ch.valneza.unitysdk.data.local.db.model.CacheItem).\n Expected:\n", _infoCache, "\n Found:\n", _existingCache),
                )
              }
              val _columnsCacheChunk = HashMap<String, TableInfo.Column>(3)
              _columnsCacheChunk.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
              // Position 2 after key's position 1 mirrors PRIMARY KEY(`key`, `chunk_number`);
              // swapping the positions would not match the file.
              _columnsCacheChunk.put("chunk_number", TableInfo.Column("chunk_number", "INTEGER", true, 2, null, 1))
              val _foreignKeysCacheChunk = putLastColumn(_columnsCacheChunk, "chunk_data", TableInfo.Column("chunk_data", "TEXT", true, 0, null, 1), 0)
              val _indicesCacheChunk: MutableSet<TableInfo.Index> = HashSet(0)
              val _infoCacheChunk: TableInfo = TableInfo("cache_chunk", _columnsCacheChunk, _foreignKeysCacheChunk, _indicesCacheChunk)
              val _existingCacheChunk: TableInfo = TableInfo.read(connection, "cache_chunk")
              if (!_infoCacheChunk.equals(_existingCacheChunk)) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    concat("cache_chunk(ch.valneza.unitysdk.data.local.db.model.CacheChunk).\n Expected:\n", _infoCacheChunk, "\n Found:\n", _existingCacheChunk),
                )
              }
              val _columnsCommunity = HashMap<String, TableInfo.Column>(5)
              _columnsCommunity.put("articleId", TableInfo.Column("articleId", "TEXT", true, 1, null, 1))
              _columnsCommunity.put("categoryId", TableInfo.Column("categoryId", "TEXT", false, 0, null, 1))
              _columnsCommunity.put("shares", TableInfo.Column("shares", "TEXT", false, 0, null, 1))
              _columnsCommunity.put("comments", TableInfo.Column("comments", "TEXT", false, 0, null, 1))
              val _foreignKeysCommunity = putLastColumn(_columnsCommunity, "contentRatings", TableInfo.Column("contentRatings", "TEXT", false, 0, null, 1), 0)
              // Index arguments are name, unique flag, columns and sort orders; categoryId is
              // non-unique while articleId is unique, as in createAllTables.
              val _indicesCommunity: MutableSet<TableInfo.Index> = HashSet(2)
              _indicesCommunity.add(TableInfo.Index("index_community_categoryId", false, listOf("categoryId"), listOf("ASC")))
              _indicesCommunity.add(TableInfo.Index("index_community_articleId", true, listOf("articleId"), listOf("ASC")))
              val _infoCommunity: TableInfo = TableInfo("community", _columnsCommunity, _foreignKeysCommunity, _indicesCommunity)
              val _existingCommunity: TableInfo = TableInfo.read(connection, "community")
              if (!_infoCommunity.equals(_existingCommunity)) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    concat("community(ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO).\n Expected:\n", _infoCommunity, "\n Found:\n", _existingCommunity),
                )
              }
              // The map capacity is only a sizing hint; here it equals the table's two columns.
              val _columnsArticleState = HashMap<String, TableInfo.Column>(2)
              _columnsArticleState.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
              val _foreignKeysArticleState = putLastColumn(_columnsArticleState, "readAt", TableInfo.Column("readAt", "INTEGER", false, 0, null, 1), 0)
              val _indicesArticleState: MutableSet<TableInfo.Index> = HashSet(1)
              _indicesArticleState.add(TableInfo.Index("index_article_state_id", true, listOf("id"), listOf("ASC")))
              val _infoArticleState: TableInfo = TableInfo("article_state", _columnsArticleState, _foreignKeysArticleState, _indicesArticleState)
              val _existingArticleState: TableInfo = TableInfo.read(connection, "article_state")
              if (!_infoArticleState.equals(_existingArticleState)) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    concat("article_state(ch.valneza.unitysdk.data.local.db.model.ArticleState).\n Expected:\n", _infoArticleState, "\n Found:\n", _existingArticleState),
                )
              }
              val _columnsArticleShare = HashMap<String, TableInfo.Column>(2)
              _columnsArticleShare.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
              val _foreignKeysArticleShare = putLastColumn(_columnsArticleShare, "shareAt", TableInfo.Column("shareAt", "INTEGER", false, 0, null, 1), 0)
              val _indicesArticleShare: MutableSet<TableInfo.Index> = HashSet(1)
              _indicesArticleShare.add(TableInfo.Index("index_article_share_id", true, listOf("id"), listOf("ASC")))
              val _infoArticleShare: TableInfo = TableInfo("article_share", _columnsArticleShare, _foreignKeysArticleShare, _indicesArticleShare)
              val _existingArticleShare: TableInfo = TableInfo.read(connection, "article_share")
              if (!_infoArticleShare.equals(_existingArticleShare)) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    concat("article_share(ch.valneza.unitysdk.data.local.db.model.ArticleShare).\n Expected:\n", _infoArticleShare, "\n Found:\n", _existingArticleShare),
                )
              }
              val _columnsArticleComments = HashMap<String, TableInfo.Column>(2)
              _columnsArticleComments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
              val _foreignKeysArticleComments = putLastColumn(_columnsArticleComments, "commentAt", TableInfo.Column("commentAt", "INTEGER", false, 0, null, 1), 0)
              val _indicesArticleComments: MutableSet<TableInfo.Index> = HashSet(1)
              _indicesArticleComments.add(TableInfo.Index("index_article_comments_id", true, listOf("id"), listOf("ASC")))
              val _infoArticleComments: TableInfo = TableInfo("article_comments", _columnsArticleComments, _foreignKeysArticleComments, _indicesArticleComments)
              val _existingArticleComments: TableInfo = TableInfo.read(connection, "article_comments")
              if (!_infoArticleComments.equals(_existingArticleComments)) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    concat("article_comments(ch.valneza.unitysdk.data.local.db.model.ArticleComment).\n Expected:\n", _infoArticleComments, "\n Found:\n", _existingArticleComments),
                )
              }
              // comment_like has seven columns, with articleId and commentId forming the composite
              // key at positions 1 and 2.
              val _columnsCommentLike = HashMap<String, TableInfo.Column>(7)
              _columnsCommentLike.put("articleId", TableInfo.Column("articleId", "TEXT", true, 1, null, 1))
              _columnsCommentLike.put("commentId", TableInfo.Column("commentId", "TEXT", true, 2, null, 1))
              _columnsCommentLike.put("likeActivityId", TableInfo.Column("likeActivityId", "TEXT", false, 0, null, 1))
              _columnsCommentLike.put("likes", TableInfo.Column("likes", "TEXT", false, 0, null, 1))
              // isLiked is INTEGER NOT NULL, so rows always store a value for it while reaction
              // and reactionId may be null.
              _columnsCommentLike.put("isLiked", TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1))
              _columnsCommentLike.put("reaction", TableInfo.Column("reaction", "TEXT", false, 0, null, 1))
              val _foreignKeysCommentLike = putLastColumn(_columnsCommentLike, "reactionId", TableInfo.Column("reactionId", "TEXT", false, 0, null, 1), 0)
              val _indicesCommentLike: MutableSet<TableInfo.Index> = HashSet(1)
              _indicesCommentLike.add(TableInfo.Index("index_comment_like_articleId_commentId", true, listOf("articleId", "commentId"), listOf("ASC", "ASC")))
              val _infoCommentLike: TableInfo = TableInfo("comment_like", _columnsCommentLike, _foreignKeysCommentLike, _indicesCommentLike)
              val _existingCommentLike: TableInfo = TableInfo.read(connection, "comment_like")
              if (!_infoCommentLike.equals(_existingCommentLike)) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    concat("comment_like(ch.valneza.unitysdk.data.local.db.model.CommentLike).\n Expected:\n", _infoCommentLike, "\n Found:\n", _existingCommentLike),
                )
              }
              // article_detail keys on id and has a non-unique timestamp index, not a unique one.
              val _columnsArticleDetail = HashMap<String, TableInfo.Column>(5)
              _columnsArticleDetail.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
              _columnsArticleDetail.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
              _columnsArticleDetail.put("contentUpdated", TableInfo.Column("contentUpdated", "TEXT", false, 0, null, 1))
              _columnsArticleDetail.put("categoryId", TableInfo.Column("categoryId", "TEXT", false, 0, null, 1))
              val _foreignKeysArticleDetail = putLastColumn(_columnsArticleDetail, "detail", TableInfo.Column("detail", "TEXT", false, 0, null, 1), 0)
              val _indicesArticleDetail: MutableSet<TableInfo.Index> = HashSet(1)
              _indicesArticleDetail.add(TableInfo.Index("index_article_detail_timestamp", false, listOf("timestamp"), listOf("ASC")))
              val _infoArticleDetail: TableInfo = TableInfo("article_detail", _columnsArticleDetail, _foreignKeysArticleDetail, _indicesArticleDetail)
              val _existingArticleDetail: TableInfo = TableInfo.read(connection, "article_detail")
              if (!_infoArticleDetail.equals(_existingArticleDetail)) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    concat("article_detail(ch.valneza.unitysdk.data.local.db.model.ArticleDetail).\n Expected:\n", _infoArticleDetail, "\n Found:\n", _existingArticleDetail),
                )
              }
              val _columnsContentRating = HashMap<String, TableInfo.Column>(5)
              // metaDataId is not null but has key position 0: content_rating's primary key is
              // ratingId alone, even though metaDataId comes first in the table.
              _columnsContentRating.put("metaDataId", TableInfo.Column("metaDataId", "TEXT", true, 0, null, 1))
              _columnsContentRating.put("ratingId", TableInfo.Column("ratingId", "TEXT", true, 1, null, 1))
              _columnsContentRating.put("questionId", TableInfo.Column("questionId", "TEXT", true, 0, null, 1))
              _columnsContentRating.put("hasVoted", TableInfo.Column("hasVoted", "INTEGER", true, 0, null, 1))
              val _foreignKeysContentRating = putLastColumn(_columnsContentRating, "creationDate", TableInfo.Column("creationDate", "INTEGER", true, 0, null, 1), 0)
              val _indicesContentRating: MutableSet<TableInfo.Index> = HashSet(2)
              _indicesContentRating.add(TableInfo.Index("index_content_rating_ratingId", true, listOf("ratingId"), listOf("ASC")))
              // metaDataId gets a non-unique index, so many ratings may share one metaDataId while
              // ratingId stays unique.
              _indicesContentRating.add(TableInfo.Index("index_content_rating_metaDataId", false, listOf("metaDataId"), listOf("ASC")))
              val _infoContentRating: TableInfo = TableInfo("content_rating", _columnsContentRating, _foreignKeysContentRating, _indicesContentRating)
              val _existingContentRating: TableInfo = TableInfo.read(connection, "content_rating")
              if (!_infoContentRating.equals(_existingContentRating)) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    concat("content_rating(ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO).\n Expected:\n", _infoContentRating, "\n Found:\n", _existingContentRating),
                )
              }
              // Reached only when all nine tables matched their expected shape.
              return RoomOpenHelper.ValidationResult(true, null)
            }
        },
        "b3fbc023f7e2200f11cb71206bce7463",
        "51a7023b52e5d4a341e637e54d57e080",
      )
    // config.name is passed as given; SupportSQLiteOpenHelper treats a null name as an in-memory
    // database.
    val context: Context = config.context
    val builder = OpenHelperConfiguration.builder(context)
    builder.name(config.name)
    builder.callback(openHelperCallback)
    val configuration = builder.build()
    // The factory comes from the builder configuration, so the actual SQLite helper implementation
    // is decided outside this class.
    val openHelper = config.sqliteOpenHelperFactory.create(configuration)
    return openHelper
  }

  /**
   * Observers of query results are notified only for tables listed here; a table added to
   * createAllTables but missing here would never trigger a refresh. The shadow-table and view maps
   * are empty because the schema has no FTS tables or views.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = HashMap<String, String>(0)
    val viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(
        this,
        shadowTablesMap,
        viewTables,
        "cache",
        "cache_chunk",
        "community",
        "article_state",
        "article_share",
        "article_comments",
        "comment_like",
        "article_detail",
        "content_rating",
    )
  }

  /**
   * Empties every table rather than dropping it, so the schema and identity hash stay intact.
   */
  override fun clearAllTables() {
    // Fails when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    val _db = openHelper.writableDatabase
    try {
      // All nine deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `cache`")
      _db.execSQL("DELETE FROM `cache_chunk`")
      _db.execSQL("DELETE FROM `community`")
      _db.execSQL("DELETE FROM `article_state`")
      _db.execSQL("DELETE FROM `article_share`")
      _db.execSQL("DELETE FROM `article_comments`")
      _db.execSQL("DELETE FROM `comment_like`")
      _db.execSQL("DELETE FROM `article_detail`")
      _db.execSQL("DELETE FROM `content_rating`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even when a delete threw; without setTransactionSuccessful the transaction rolls
      // back.
      super.endTransaction()
      // The cursor is closed at once because only the checkpoint's side effect is wanted; it moves
      // WAL contents back into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction; if the caller was already in an outer
      // transaction, endTransaction above closed only the nested one, so the file is not
      // compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs; Room uses this to
   * check the converters supplied to the builder. Eight DAOs, eight entries.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(CacheDao::class.java, CacheDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CommunityDao::class.java, CommunityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ArticleStateDao::class.java, ArticleStateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ArticleSharesDao::class.java, ArticleSharesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CommentLikesDao::class.java, CommentLikesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ArticleDetailDao::class.java, ArticleDetailDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContentRatingDao::class.java, ContentRatingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ArticleCommentDao::class.java, ArticleCommentDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty: this database declares no auto-migration specs.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Empty: no auto-migrations, so any change of version 17 needs migrations given to the builder
   * or destructive fallback through dropAllTables.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * Each accessor returns the one lazily built DAO, so repeated calls give the same object.
   */
  override fun cacheDao(): CacheDao = _cacheDao.value

  override fun communityDao(): CommunityDao = _communityDao.value

  override fun articleStateDao(): ArticleStateDao = _articleStateDao.value

  override fun articleShareDao(): ArticleSharesDao = _articleSharesDao.value

  override fun articleCommentDao(): ArticleCommentDao = _articleCommentDao.value

  override fun commentsLikeDao(): CommentLikesDao = _commentLikesDao.value

  override fun articleDetailDao(): ArticleDetailDao = _articleDetailDao.value

  override fun articleRatingDao(): ContentRatingDao = _contentRatingDao.value
}

// Runs each statement in turn on the connection.
private fun execSQLAll(connection: SupportSQLiteDatabase, vararg sql: String) {
  // No transaction is opened here; an exception from one statement stops the loop and propagates,
  // and the later statements never run.
  for (statement in sql) connection.execSQL(statement)
}

// Puts a table's last column and returns the table's foreign keys (none in this schema).
private fun putLastColumn(columns: HashMap<String, TableInfo.Column>, name: String, column: TableInfo.Column, foreignKeyCount: Int): HashSet<TableInfo.ForeignKey> {
  columns.put(name, column)
  // The argument is a capacity, not contents, so the returned set is always empty; every call
  // passes 0.
  return HashSet(foreignKeyCount)
}

/**
 * Joins parts with no separator, calling toString on each, so a null part appears as "null"; for
 * cache this yields the "cache(...)" header, "\n Expected:\n", the expected TableInfo text, "\n
 * Found:\n" and the found text.
 */
private fun concat(vararg parts: Any?): String = parts.joinToString("")
