/*
 * Pairs a fetched data map with the API source tag, leaving the map unchanged.
 */
package thirdparty

object ApiSourceTagger : (Map<String, List<String>>) -> Pair<Map<String, List<String>>, ThirdPartySegmentSource> {
    override fun invoke(p1: Map<String, List<String>>): Pair<Map<String, List<String>>, ThirdPartySegmentSource> = p1 to ThirdPartySegmentSource.API
}
