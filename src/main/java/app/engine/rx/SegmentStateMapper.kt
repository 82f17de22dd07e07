package app.engine.rx

import app.engine.state.Quadruple
import app.query.functions.QueryStates
import io.reactivex.functions.Function

/**
 * SegmentStateFunction's mapper: bundles the stored query states and the two lists with the
 * segment state, in the order StateFactory6 reads them.
 */
internal class SegmentStateMapper(private val states: QueryStates, private val first: List<*>, private val second: List<*>) :
    (Pair<String, Set<String>>) -> Quadruple<QueryStates, List<*>, List<*>, Pair<String, Set<String>>> {
    override fun invoke(segmentState: Pair<String, Set<String>>) = Quadruple(states, first, second, segmentState)
}

/** The mapper as an Rx function (SegmentStateFunction). */
internal class SegmentStateAdapter(private val mapper: SegmentStateMapper) :
    Function<Pair<String, Set<String>>, Quadruple<QueryStates, List<*>, List<*>, Pair<String, Set<String>>>> {
    override fun apply(segmentState: Pair<String, Set<String>>) = mapper(segmentState)
}
