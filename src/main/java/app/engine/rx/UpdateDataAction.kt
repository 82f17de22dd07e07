/*
 * Unpacks a triple of a map, lookalike data and a user alias with segment names, and forwards them
 * to the LandscapeSupplier's updateData in its argument order.
 */
package app.engine.rx

import com.welredor.android.engine.model.LookalikeData

internal class UpdateDataAction(private val owner: LandscapeSupplier) : (data: Triple<@kotlin.ParameterName(name = "t1") Map<@kotlin.ParameterName(name = "querystateAlias") String, Any?>, @kotlin.ParameterName(name = "t2") LookalikeData, @kotlin.ParameterName(name = "t3") Pair<@kotlin.ParameterName(name = "userAlias") String, @kotlin.ParameterName(name = "segmentNames") Set<String>>>) -> Unit {
    override fun invoke(data: Triple<@kotlin.ParameterName(name = "t1") Map<@kotlin.ParameterName(name = "querystateAlias") String, Any?>, @kotlin.ParameterName(name = "t2") LookalikeData, @kotlin.ParameterName(name = "t3") Pair<@kotlin.ParameterName(name = "userAlias") String, @kotlin.ParameterName(name = "segmentNames") Set<String>>>) {
        val data1: Map<String, Any?> = data.first
        val lookalikes: LookalikeData = data.second
        val segments: Pair<String, Set<String>> = data.third

        // The pair splits into the user alias, passed first, and the segment names, passed last;
        // the map and the lookalikes go between them.
        val (first, second) = segments
        owner.updateData(first,
                        data1,
                        lookalikes,
                        second)
    }
}
