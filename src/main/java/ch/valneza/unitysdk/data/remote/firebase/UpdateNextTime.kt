package ch.valneza.unitysdk.data.remote.firebase

/**
 * Set when the remote config must be fetched again on the next check, whatever its state.
 */
object UpdateNextTime {
    @Volatile
    var updateNextTime: Boolean = false
}
