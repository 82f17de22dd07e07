package ch.valneza.unitysdk.data.repository.util

/**
 * A value together with the state of its loading: [Status.LOADING] or [Status.REFRESHING] while
 * it runs, then [Status.SUCCESS] or [Status.ERROR] (with [error] and its [message]).
 */
data class Resource<out T>(
    val status: Status,
    val data: T? = null,
    val error: Throwable? = null
) {
    val message: String?
        get() = error?.message

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
        REFRESHING
    }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)

        fun <T> error(error: Throwable?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, error)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data)

        fun <T> refreshing(data: T? = null): Resource<T> = Resource(Status.REFRESHING, data)
    }
}
