package alias.publish

import app.sdk.option.Option
import java.util.Date

/** Stores the user's identities per tag; they are then published as aliases. */
internal interface AliasManager {
    /** Stores identity under tag (replacing the earlier one), or deletes the tag's identity when it is NoneOption. */
    fun associateIdentity(identity: Option<String>, tag: String, priority: Int?, expiry: Date?)
}
