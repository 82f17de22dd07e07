/*
 * When called, inserts one AliasEntity built from the given fields through the manager's DAO and
 * returns the DAO's result. A null expiry leaves expireAt null, so that alias never sets an expiry
 * timer.
 */
package alias.publish

import com.welredor.android.identify.db.model.AliasEntity
import java.util.Date
import java.util.concurrent.Callable

internal class InsertAliasCallable(
    private val manager: AliasManagerImpl,
    private val tag: String,
    private val identity: String,
    private val priority: Int?,
    private val expiry: Date?,
) : Callable<Any?> {
    override fun call(): Any? = manager.dao.insertAliases(
        AliasEntity(
            tag = tag,
            identity = identity,
            priority = priority,
            expireAt = expiry,
        ),
    )
}
