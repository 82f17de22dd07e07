package ch.valneZa.i20Min.base.firebase

/** The state of the latest remote-config fetch. */
enum class ConfigState {
    LOADING,
    SUCCESS,
    ERROR,
}
