package ch.valneZa.i20Min.domain.mailgun.models

/** A mail address with its display name, written "Name <email>" (the address alone without a name). */
data class MailgunContact(val email: String, val name: String?) {
    override fun toString(): String = if (name.isNullOrBlank()) email else "$name <$email>"
}
