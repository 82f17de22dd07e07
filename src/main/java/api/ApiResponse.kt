package api

/**
 * The answer of a request as the screens observe it, such as the login state that the session view
 * model posts: Success carries its data, which may itself be null.
 */
sealed class ApiResponse<out T>(val data: T?) {

    class Success<out T>(data: T?) : ApiResponse<T>(data)
}

/** The data of the answer, or null when it holds none. */
fun <T> getData(response: ApiResponse<T>): T? = response.data
