/*
 * Turns a user and session id plus a limit into a Single over the processor's cohort relay. It
 * keeps the first cohort list that passes SessionMatchFilter, maps it to events with the alias
 * map, and stores them through SingleUsagesFactory.
 */
package thirdparty

import app.event.tracking.UserIdAndSessionId
import io.reactivex.Single
import app.media.tracking.SourceFunction

internal class AliasPairMapper(
    private val context: ThirdPartySegmentsProcessor,
    private val aliasMap: Map<String, List<String>>
) : (Pair<UserIdAndSessionId, Int>) -> Single<Any> {
    override fun invoke(inputPair: Pair<UserIdAndSessionId, Int>): Single<Any> {
        val sessionId = inputPair.first
        val limit = inputPair.second

        return context.cohortsRelay
            .filter(SessionMatchFilter(sessionId)::invoke)
            .map(ListMapper(SecondSelector))
            .first(listOf())
            .map(ListMapper2(EventMapper(context, aliasMap)))
            .flatMap(SourceFunction(SingleUsagesFactory(context, limit)))
    }
}
