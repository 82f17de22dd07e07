package ch.valneza.unitysdk.data.repository

import android.location.Location
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The geo segments of the user's position for the tracking SDK's targeting. */
class UnityBrivetroGeoRepository(private val service: UnityService) {

    /** One result: the segments by type for [location] (none sent when unknown), or the error. */
    fun getTdaGeoInfo(url: String, location: Location?, clientRef: String?): Flow<Resource<Map<String, List<String>>>> = flow {
        emit(
            try {
                Resource.success(service.getTdaGeoInfo(url, location?.latitude, location?.longitude, clientRef))
            } catch (e: Exception) {
                Resource.error(e)
            }
        )
    }
}
