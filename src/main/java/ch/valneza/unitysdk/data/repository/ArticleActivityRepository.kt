/*
 * Records reads, shares and comments as rows of an article id and the current time in
 * milliseconds. Each insert is launched on the io dispatcher, so callers don't wait for it. The
 * flows emit whenever the DAO flows do, and shares and comments are filtered down to the ids asked
 * for.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.dao.ArticleCommentDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao
import ch.valneza.unitysdk.data.local.db.model.ArticleComment
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * What the user did with articles on this device: read, shared, commented. The writes run in the
 * background; the flows follow the tables.
 */
class ArticleActivityRepository(
    private val articleStateDao: ArticleStateDao,
    private val articleSharesDao: ArticleSharesDao,
    private val articleCommentDao: ArticleCommentDao,
    private val appDispatchers: AppDispatchers
) {
    fun onArticleRead(id: String) = write { articleStateDao.insert(ArticleState(id, System.currentTimeMillis())) }

    fun onShare(id: String) = write { articleSharesDao.insert(ArticleShare(id, System.currentTimeMillis())) }

    fun onCommented(id: String) = write { articleCommentDao.insert(ArticleComment(id, System.currentTimeMillis())) }

    fun getStatesFlow(): Flow<List<ArticleState>> = articleStateDao.getFlow()

    /**
     * The filter runs in memory on every emission, and an empty id set yields empty lists.
     */
    fun getSharesFlow(ids: Set<String>): Flow<List<ArticleShare>> =
        articleSharesDao.getSharesFlow().map { shares -> shares.filter { it.id in ids } }

    fun getCommentsFlow(ids: Set<String>): Flow<List<ArticleComment>> =
        articleCommentDao.getCommentsFlow().map { comments -> comments.filter { it.id in ids } }

    /**
     * Forgets which articles were read (the user declined functional consent).
     */
    suspend fun deleteAllStates() = articleStateDao.deleteAll()

    private fun write(block: suspend () -> Unit) {
        // Each write gets a fresh scope that nothing cancels. runCatching keeps any insert error
        // from reaching the caller or ending the coroutine with an exception.
        CoroutineScope(appDispatchers.io).launch { runCatching { block() } }
    }
}
