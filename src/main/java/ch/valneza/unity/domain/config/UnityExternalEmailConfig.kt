package ch.valneza.unity.domain.config

/**
 * Extra lines that features add to the support e-mail (for example the quiz id), by key.
 */
class UnityExternalEmailConfig {
    val externalInfo: MutableMap<String, String> = linkedMapOf()
}
