package alias.publish

import com.welredor.android.identify.api.model.AliasIdentity
import com.welredor.android.identify.db.model.AliasEntity
import kotlin.comparisons.nullsLast

object AliasGrouper : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val aliases = p1 as List<AliasEntity>
        val grouped = aliases.groupBy { it.priority }
        // Each group's rank is its position after sorting by priority with nulls last; e.g. priorities 5,
        // 2, null give ranks 1, 0, 2.
        return grouped.toList()
            .sortedWith(compareBy(nullsLast()) { it.first })
            .flatMapIndexed { index, (_, groupedAliases) ->
                groupedAliases.map {
                    AliasIdentity(
                        it.tag,
                        it.identity,
                        index
                    )
                }
            }
    }
}
