/*
 * Ignores the error and returns the owner's cache read for the captured aliases.
 */
package thirdparty

internal class CacheFallback(
    private val owner: ThirdPartyDataSource,
    private val aliases: Map<String, String>
) : (Throwable) -> Any {
    override fun invoke(p1: Throwable): Any = owner.getFromCache(aliases)
}
