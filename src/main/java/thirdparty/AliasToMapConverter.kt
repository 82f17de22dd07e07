package thirdparty

import com.welredor.android.identify.db.model.AliasEntity

internal object AliasToMapConverter : (List<AliasEntity>) -> Map<Any?, Any?> {
    override fun invoke(list: List<AliasEntity>): Map<Any?, Any?> {
        val aliasList = list.map { entity ->
            Pair(entity.a, entity.b)
        }
        // When two entities share an a, toMap keeps the later entity's b.
        return aliasList.toMap()
    }
}
