package app.raterepository

import ch.valneZa.i20Min.rate.data.database.model.RateTrackingDTO
import rateaction.RateTrackingAction
import ratedao.RateTrackingDao

/** The rate-app prompt's store of counted user actions (the rate tracking table). */
class RateAppRepository(private val dao: RateTrackingDao) {
    suspend fun track(action: RateTrackingAction) {
        dao.insert(RateTrackingDTO(action = action.action))
    }
}
