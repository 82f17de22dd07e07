package ch.valneza.unity.sdk.model.data

/** State of a load or of a step that the UI shows (progress, result, cleanup). */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    FAILURE,
    FAILED,
    IDLE,
    CLEANUP,
    AUTOLOADING
}
