/*
 * Pairs a cached data map with the CACHE source tag, leaving the map unchanged.
 */
package thirdparty

object CacheSourceTagger : (Map<String, List<String>>) -> Pair<Map<String, List<String>>, ThirdPartySegmentSource> {
    override fun invoke(p1: Map<String, List<String>>): Pair<Map<String, List<String>>, ThirdPartySegmentSource> = p1 to ThirdPartySegmentSource.CACHE
}
