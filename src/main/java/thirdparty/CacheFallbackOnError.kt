/*
 * Whatever the error, answers with the owner's cache lookup for the same aliases, typed as a
 * Single.
 */
package thirdparty

import io.reactivex.Single

internal class CacheFallbackOnError(
    private val owner: ThirdPartyDataSource,
    private val aliases: Map<String, String>
) : (Throwable) -> Single<Pair<Map<String, List<String>>, ThirdPartySegmentSource>> {
    override fun invoke(p1: Throwable) = owner.getFromCache(aliases)
}
