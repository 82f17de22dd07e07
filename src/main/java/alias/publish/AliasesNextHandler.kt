package alias.publish

import io.reactivex.functions.Consumer

/** Rx form of the expired alias deleter: each expiry time that is reached deletes its aliases. */
internal class AliasesNextHandler(monitor: AliasMonitor) : Consumer<Long> {
    private val deleter = ExpiredAliasDeleter(monitor)

    override fun accept(expiry: Long) = deleter(expiry)
}
