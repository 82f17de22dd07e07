package thirdparty

import io.reactivex.Observable

/** Gives the third-party segments (values per data provider) of the user's aliases, and their source. */
internal interface ThirdPartyDataSegments {
    fun thirdPartyData(aliases: Map<String, String>): Observable<Pair<Map<String, List<String>>, ThirdPartySegmentSource>>
}
