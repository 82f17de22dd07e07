package debugging

import java.util.Date

/** A debug record of one identity the SDK was asked to store, and what came of it. */
data class Identification(
    val identity: String,
    val tag: String,
    val priority: Int?,
    val expiry: Date?,
    val status: Status,
) {
    enum class Status { Success, AlreadyExpired }
}
