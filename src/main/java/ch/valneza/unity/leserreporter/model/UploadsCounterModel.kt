package ch.valneza.unity.leserreporter.model

import ch.valneza.unitysdk.data.repository.util.Resource

/**
 * The app-wide state of the reader reports being sent: how many files are still on their way, how
 * far the current report is (percent), and whether it is running, done or failed.
 */
data class UploadsCounterModel(
    val size: Int,
    val uploadedPercentage: Int,
    val status: Resource.Status
)
