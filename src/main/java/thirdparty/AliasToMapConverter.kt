package thirdparty

import com.welredor.android.identify.db.model.AliasEntity

internal object AliasToMapConverter : (List<AliasEntity>) -> Map<String, String> {
    override fun invoke(list: List<AliasEntity>): Map<String, String> {
        val aliasList = list.map { entity ->
            Pair(entity.tag, entity.identity)
        }
        // When two entities share a tag, toMap keeps the later entity's identity.
        return aliasList.toMap()
    }
}
