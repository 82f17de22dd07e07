package ch.valneza.unity.domain.misc

/** Helpers for the app's ad unit ids ("<base ad unit>inside-pos3/news/prime"). */
object AdsUtils {
    private const val SLOT_PREFIX = "inside"
    private const val BACKFILL_SUFFIX = "-backfill"

    /**
     * The key of an ad unit's entry in the remote ad unit config: its slot, the path segment that
     * names the position ("inside-pos3", "inside-top"), without a backfill suffix. An id without
     * such a segment is its own key.
     */
    fun getAdsKeyForAdUnit(adUnitId: String): String =
        adUnitId.split("/").firstOrNull { it.startsWith(SLOT_PREFIX) }?.removeSuffix(BACKFILL_SUFFIX) ?: adUnitId
}
