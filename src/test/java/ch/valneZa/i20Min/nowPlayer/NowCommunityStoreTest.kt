/*
 * Runs NowCommunityRepository on an in-memory NowDataBase with a coroutine scope whose
 * SupervisorJob the test owns. Owning that job lets settle join every write the repository
 * launched before anything is read. The test checks that a comment action and a rate action on one
 * video merge into one row, and that deleteOld removes rows older than a week but keeps fresh
 * ones.
 */
package ch.valneZa.i20Min.nowPlayer

import androidx.room.Room
import ch.valneZa.i20Min.nowPlayer.data.local.db.data.NowDataBase
import ch.valneZa.i20Min.nowPlayer.data.local.db.model.NowCommunityDTO
import ch.valneZa.i20Min.nowPlayer.data.local.repository.NowCommunityRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class NowCommunityStoreTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NowDataBase::class.java)
        .setQueryExecutor(Executors.newSingleThreadExecutor())
        .setTransactionExecutor(Executors.newSingleThreadExecutor())
        .build()
    /**
     * A SupervisorJob keeps one failed write from cancelling the rest, and its children list
     * tracks the launched writes.
     */
    private val job = SupervisorJob()
    private val repository = NowCommunityRepository(db.communityDao(), db, CoroutineScope(Dispatchers.IO + job))

    /**
     * Takes a snapshot of the children, because jobs leave the list as they complete, then joins
     * each one.
     */
    private fun settle() = runBlocking { job.children.toList().forEach { it.join() } }

    @After
    fun tearDown() = db.close()

    @Test
    fun actionsOnOneVideoAddUpAndWeekOldRowsArePurged() {
        repository.onCommentAction("v1") {}
        settle()
        repository.onRateAction("v1") {}
        settle()
        val row = runBlocking { repository.get("v1") }!!
        // The flags are stored as the strings "1" and "0": commented 1, shared 0, rated 1.
        assertEquals(listOf("1", "0", "1"), listOf(row.isCommented, row.isShared, row.isRated))

        // 8 × 24 × 60 × 60 × 1000 = 691,200,000 ms, one day past a week.
        val old = Date(System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000)
        // Inserted straight through the DAO with an old date, which no repository action would
        // produce.
        runBlocking { db.communityDao().insert(NowCommunityDTO("v0", "0", "1", "0", old)) }
        repository.deleteOld()
        settle()
        assertNull(runBlocking { repository.get("v0") })
        // v1 was written moments ago, so deleteOld keeps it.
        assertEquals("v1", runBlocking { repository.get("v1") }?.articleId)
    }
}
