package ch.valneza.unitysdk.config

interface AdUnitPrefixProvider {
    /**
     * Null keeps the base ad unit as it is.
     */
    fun getBaseAdUnitWithPrefix(baseAdUnit: String): String?
}
