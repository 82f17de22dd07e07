package app.analytics

import alias.publish.UserIdStorage
import alias.publish.UserIdStorageImpl
import app.sdk.engine.StoredValue
import app.sdk.engine.UserIdKey

internal class RepositoryFactory(private val container: SdkComponent) : () -> UserIdStorage {
    override fun invoke(): UserIdStorage {
        // Each invoke builds a fresh repository and UserIdStorageImpl rather than reusing an
        // earlier one.
        // A stored value of String takes and gives null as well, so it serves as one of String?.
        @Suppress("UNCHECKED_CAST")
        return UserIdStorageImpl(UserIdKey.repository(container.lazyRepositoryAdapterFactory.value) as StoredValue<String?>, container.logger, RandomUuidReference)
    }
}
