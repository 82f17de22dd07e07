package app.consent

/**
 * Told the consent of the category it was added for (null: not answered yet) each time the
 * consent SDK has started or the user has saved a choice.
 */
interface ConsentChangeCallback {
    fun onConsentChange(isConsented: Boolean?)
}
