package alias.publish

/** The outcome of storing an identity: stored, or not stored because its expiry has passed. */
internal enum class ExpiryMapping { Success, ExpiryError }
