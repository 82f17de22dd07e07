package errors

/**
 * The error a screen shows: [errorType] 0 is "no connection". A null ErrorState in a view model's
 * error LiveData clears the shown error.
 */
data class ErrorState(val errorType: Int)
