package ch.valneza.unity.leserreporter.domain.flow.model

/** Who sends a reader report, as the personal-information step asks it. */
data class LeserProfileInfo(
    val name: String = "",
    val email: String = "",
    val phone: String = "",
    val shareLocation: Boolean = false
) {
    /** A report needs a name and a well-formed e-mail address; the phone is optional. */
    val isComplete: Boolean
        get() = name.isNotBlank() && EMAIL.matches(email.trim())

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
