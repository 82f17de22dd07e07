/*
 * Records comment, rate and share actions per article as rows of "1"/"0" string flags in a Room
 * table, and prunes old rows. Each action method launches on the injected scope, reads the row
 * inside a Room transaction, sets one flag on a copy or builds a new row with only that flag set,
 * inserts it and hands a copy to the callback. Each call starts its own coroutine, so separate
 * calls are not ordered.
 */
package ch.valneZa.i20Min.nowPlayer.data.local.repository

import androidx.room.withTransaction
import ch.valneZa.i20Min.nowPlayer.data.local.db.dao.NowCommunityDao
import ch.valneZa.i20Min.nowPlayer.data.local.db.data.NowDataBase
import ch.valneZa.i20Min.nowPlayer.data.local.db.model.NowCommunityDTO
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NowCommunityRepository @Inject constructor(
    val dao: NowCommunityDao,
    val dataBase: NowDataBase,
    private val appScope: CoroutineScope
) {
    companion object {
        /**
         * 1000 * 60 * 60 * 24 = 86,400,000 ms, so the week constant is 604,800,000 ms.
         */
        private const val MILLISECONDS_IN_SINGLE_DAY: Long = 1000 * 60 * 60 * 24
        private const val MILLISECONDS_IN_WEEK: Long = MILLISECONDS_IN_SINGLE_DAY * 7
    }


    fun onCommentAction(id: String, onFinished: (NowCommunityDTO) -> Unit) {
        appScope.launch {
            dataBase.withTransaction {
                // Reading and writing in one transaction keeps the flags already set on the row.
                // An existing row keeps its original updated date, so deleteOld ages it from
                // the first action, not the latest.
                val old = dao.get(id)
                (old?.copy(isCommented = "1") ?: NowCommunityDTO(
                    articleId = id,
                    isCommented = "1",
                    isShared = "0",
                    isRated = "0",
                    updated = Date()
                )).also {
                    dao.insert(it)
                    // onFinished runs inside the transaction, so if it throws, withTransaction
                    // rolls back the insert.
                    onFinished(it.copy())
                }
            }
        }
    }

    /**
     * Same flow as onCommentAction, but sets isRated; isCommented and isShared on an existing row
     * stay as stored.
     */
    fun onRateAction(id: String, onFinished: (NowCommunityDTO) -> Unit) {
        appScope.launch {
            dataBase.withTransaction {
                val old = dao.get(id)
                (old?.copy(isRated = "1") ?: NowCommunityDTO(
                    articleId = id,
                    isCommented = "0",
                    isShared = "0",
                    isRated = "1",
                    updated = Date()
                )).also {
                    dao.insert(it)
                    onFinished(it.copy())
                }
            }
        }
    }

    /**
     * Sets isShared and keeps the other two flags of an existing row.
     */
    fun onShareAction(id: String, onFinished: (NowCommunityDTO) -> Unit) {
        appScope.launch {
            dataBase.withTransaction {
                val old = dao.get(id)
                (old?.copy(isShared = "1") ?: NowCommunityDTO(
                    articleId = id,
                    isCommented = "0",
                    isShared = "1",
                    isRated = "0",
                    updated = Date()
                )).also {
                    dao.insert(it)
                    onFinished(it.copy())
                }
            }
        }
    }

    /**
     * With the current time at t ms, the cutoff passed to the DAO is t minus 604,800,000.
     */
    fun deleteOld() {
        appScope.launch {
            dataBase.withTransaction {
                // Removes rows first stored more than seven days ago; the caller does not wait for this.
                dao.deleteBeforeDate(Date((Date().time - MILLISECONDS_IN_WEEK)))
            }
        }
    }

    /**
     * Reads outside any transaction, so it can return the row before a just-launched action has
     * written it.
     */
    suspend fun get(articleId: String) = dao.get(articleId)
}
