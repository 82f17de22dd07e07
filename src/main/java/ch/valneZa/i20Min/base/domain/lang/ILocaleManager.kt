package ch.valneZa.i20Min.base.domain.lang

/** The app's language as the shared screens see it. */
interface ILocaleManager {
    /** True while the app shows its default language. */
    fun isDefaultLanguage(): Boolean
}
