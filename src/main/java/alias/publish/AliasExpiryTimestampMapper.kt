package alias.publish

import com.welredor.android.identify.db.model.AliasEntity

/**
 * Maps an instance of [AliasEntity] to its expiry date represented by the
 * respective [Long] value in milliseconds UTC (see [System.currentTimeMillis])
 */
internal object AliasExpiryTimestampMapper : (AliasEntity) -> Long? {
    /**
     * Null when the alias has no expiry, so it schedules no timer.
     */
    override fun invoke(it: AliasEntity): Long? = it.expireAt?.time
}
