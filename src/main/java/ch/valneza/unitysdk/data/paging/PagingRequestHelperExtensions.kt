package ch.valneza.unitysdk.data.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.sdk.model.data.NetworkState

private fun getErrorMessage(report: PagingRequestHelper.StatusReport): String =
    PagingRequestHelper.RequestType.values().firstNotNullOfOrNull { report.getErrorFor(it)?.message } ?: ""

/**
 * The helper's state as a [NetworkState]: loading while a request runs, an error with the failed
 * request's message, else loaded.
 */
fun PagingRequestHelper.createStatusLiveData(): LiveData<NetworkState> {
    val liveData = MutableLiveData<NetworkState>()
    addListener { report ->
        when {
            report.hasRunning() -> liveData.postValue(NetworkState.LOADING)
            report.hasError() -> liveData.postValue(NetworkState.error(getErrorMessage(report)))
            else -> liveData.postValue(NetworkState.LOADED)
        }
    }
    return liveData
}
