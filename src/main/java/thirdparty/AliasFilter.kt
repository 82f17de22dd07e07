package thirdparty

import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.identify.db.model.AliasEntity

internal object AliasFilter : (Pair<List<AliasEntity>, SdkConfiguration>) -> List<AliasEntity> {
    override fun invoke(input: Pair<List<AliasEntity>, SdkConfiguration>): List<AliasEntity> {
        val aliases = input.first
        val sdkConfig = input.second

        // Keeps only aliases whose tag appears in the configuration's thirdPartyAliasTags; an
        // empty list keeps none.
        return aliases.filter { alias -> sdkConfig.thirdPartyAliasTags.contains(alias.tag) }
    }
}
