package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.WeatherMetaInfo
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The weather targeting data of a position (the URL carries the position). */
class UnityWeatherInfoRepository(private val service: UnityService) {

    /** One result: the weather data, or the error that kept it. */
    fun getWeatherMetaInfo(url: String): Flow<Resource<WeatherMetaInfo>> = flow {
        emit(
            try {
                Resource.success(service.getWeatherMetaInfo(url))
            } catch (e: Exception) {
                Resource.error(e)
            }
        )
    }
}
