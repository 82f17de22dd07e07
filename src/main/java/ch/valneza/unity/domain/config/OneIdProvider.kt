package ch.valneza.unity.domain.config

/** Gives the user's OneID soft id (null until there is one). */
interface OneIdProvider {
    val softId: String?
}
