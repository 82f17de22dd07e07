package app.startup

/** Limits of the start-up cache eviction (CacheClearModule). */
object Constants {
    /** At or above this many bytes of cached teaser media, the thumbnails are cleared as well. */
    const val THUMB_CACHE_SIZE_DELETION_LIMIT: Long = 50L * 1024 * 1024
}
