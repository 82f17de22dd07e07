package ch.valneza.unity.ui.base.domain.email

/**
 * What the app's support mails hold: their recipients and subject, and a body of the app's and
 * device's facts that the user writes below.
 */
interface UnitySupportEmailBuilder {
    val recipients: List<String>?

    val subject: String

    fun buildBodySupportEmail(): CharSequence
}
