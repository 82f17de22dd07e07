package ch.valneza.unitysdk.language.misk.utils

import java.util.concurrent.locks.ReentrantLock

/**
 * The lock that views are inflated under while the app's language resources may be swapped, so
 * that background inflation (the RecyclerView pool's prefetch) never reads them half loaded.
 */
object LanguageLoadingUtils {
    @JvmField
    val lock = ReentrantLock()
}
