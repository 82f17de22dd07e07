package ch.valneza.tmn.data.models.taltaFen

/**
 * The user's beta-testing enrolment as stored on the device: whether the user may be contacted,
 * the day (dd-MM-yyyy) and time the app was last seen, and the logged-in user's id.
 */
data class TaltaFenUserConfig(
    val canBeContacted: Boolean,
    val lastDateSeen: String,
    val userId: String,
    val lastTimestamp: Long
)
