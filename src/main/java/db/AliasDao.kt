package db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.welredor.android.identify.db.model.AliasEntity
import io.reactivex.Flowable
import java.util.Date

/** The aliases table: one alias per tag; inserting a tag again replaces it. */
@Dao
abstract class AliasDao {
    /** The stored aliases, now and after every change. */
    @Query("SELECT * FROM aliases")
    abstract fun aliases(): Flowable<List<AliasEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAliases(vararg aliases: AliasEntity): List<Long>

    @Query("DELETE FROM aliases WHERE tag = ?")
    abstract fun deleteAlias(tag: String): Int

    /** Deletes the aliases expiring at or before time; returns how many were deleted. */
    @Query("DELETE FROM aliases WHERE expiry <= ?")
    abstract fun deleteAliasesExpiringAt(time: Date): Int

    /** The identities of the aliases expiring at or before time (epoch millis). */
    @Query("SELECT name FROM aliases WHERE expiry <= ?")
    abstract fun identitiesExpiringAt(time: Long): List<String>

    /** Deletes the aliases expiring at or before time (epoch millis); returns their identities. */
    @Transaction
    open fun deleteAliasesExpiringAt(time: Long): List<String> =
        identitiesExpiringAt(time).also { deleteAliasesExpiringAt(Date(time)) }
}
