/*
 * Keeps per-article community counts (shares, comments and content ratings) in the local Room
 * database and returns them by article or by category. Article lists are turned into rows and
 * saved per category, optionally replacing that category's old rows. A single article's row can be
 * overwritten, or one of its counts raised by one; these writes are launched on the supplied scope
 * inside a transaction. Errors from every write are caught and discarded.
 */
package ch.valneza.unitysdk.data.repository

import androidx.room.withTransaction

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunitiesDTO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.Flow

class CommunityRepository(
    private val communityDao: CommunityDao,
    val unityDatabase: UnityDatabase,
    private val appScope: CoroutineScope
) {

    fun getItemFlow(articleId: String): Flow<CommunityDataDTO?> = communityDao.getFlow(articleId)

    suspend fun get(articleId: String): CommunityDataDTO? {
        // Any exception from the DAO becomes null, so a caller cannot tell a missing row from a
        // failed read.
        return runCatching { communityDao.get(articleId) }.getOrNull()
    }

    suspend fun saveCommunitiesFromArticles(
        categoryId: String?,
        items: List<ArticleItem>?,
        isDeleteOld: Boolean = true
    ) {
        runCatching {
            // runCatching is inline, so these returns leave the whole function: a null category, a
            // null list or a null conversion means nothing is written.
            val id = categoryId ?: return
            val list = items ?: return
            val communities = list.toCommunitiesDTO(id) ?: return
            // The delete and the insert share one transaction, so if the insert throws, the delete
            // is rolled back and the category's old rows remain.
            unityDatabase.withTransaction {
                if (isDeleteOld)
                    communityDao.deleteByCategory(id)
                communityDao.insert(communities)
            }
        }
    }

    suspend fun getList(categoryId: String): List<CommunityDataDTO?>? {
        return communityDao.getList(categoryId)
    }

    suspend fun getByCategoryId(categoryId: String): List<CommunityDataDTO>? {
        return communityDao.getCommunitiesForCategory(categoryId)
    }

    fun saveCommunityForArticle(articleId: String, community: CommunityData) {
        // This returns before the write runs, and any failure is dropped. The article keeps the
        // category it was stored under.
        appScope.launch {
            runCatching {
                unityDatabase.withTransaction {
                    val entity = CommunityDataDTO(
                        articleId = articleId,
                        categoryId = communityDao.get(articleId)?.categoryId,
                        shares = community.shares,
                        comments = community.comments,
                        contentRatings = community.contentRatings,
                    )
                    communityDao.insert(entity)
                }
            }
        }
    }

    fun onRateAction(id: String) {
        appScope.launch {
            runCatching {
                unityDatabase.withTransaction {
                    // If no row exists for the id, nothing is written. Otherwise the rating count
                    // goes up by one: "4" becomes "5", and a null count becomes "1".
                    val item = communityDao.get(id) ?: return@withTransaction
                    communityDao.update(
                        item.copy(contentRatings = item.contentRatings.increment())
                    )
                }
            }
        }
    }

    fun onShareAction(id: String) {
        appScope.launch {
            runCatching {
                unityDatabase.withTransaction {
                    // Follows the same steps as onRateAction but raises the share count instead.
                    val item = communityDao.get(id) ?: return@withTransaction
                    communityDao.update(
                        item.copy(shares = item.shares.increment())
                    )
                }
            }
        }
    }

    // The counts are number strings; a missing or unreadable count counts as zero.
    private fun String?.increment(): String = ((this?.toLongOrNull() ?: 0L) + 1).toString()
}
