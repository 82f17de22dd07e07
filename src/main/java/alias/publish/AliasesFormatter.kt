package alias.publish

import com.welredor.android.identify.api.model.AliasIdentity

/** One alias as log text, e.g. "uid=42 (priority 0)". */
internal object AliasesFormatter : (AliasIdentity) -> CharSequence {
    override fun invoke(alias: AliasIdentity): CharSequence = "${alias.tag}=${alias.identity} (priority ${alias.priority})"
}
