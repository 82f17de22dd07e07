/*
 * Saves fetched data to the owner's repository together with the aliases it was requested for.
 */
package thirdparty

internal class CacheStorer(
    private val owner: ThirdPartyDataSource,
    private val aliases: Map<String, String>
) : (Map<String, List<String>>) -> Unit {
    override fun invoke(it: Map<String, List<String>>) {
        owner.repository.store(Pair(aliases, it))
    }
}
