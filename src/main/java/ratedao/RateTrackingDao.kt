package ratedao

import androidx.room.Dao
import androidx.room.Insert
import ch.valneZa.i20Min.rate.data.database.model.RateTrackingDTO

/** The rate-app prompt's log of counted user actions. */
@Dao
interface RateTrackingDao {
    @Insert
    suspend fun insert(dto: RateTrackingDTO)
}
