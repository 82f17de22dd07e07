package app.analytics

import alias.publish.UserIdStorageImpl
import app.sdk.engine.UserIdKey

internal class RepositoryFactory(private val container: SdkComponent) : () -> UserIdStorage {
    override fun invoke(): UserIdStorage {
        // Each invoke builds a fresh repository and UserIdStorageImpl rather than reusing an
        // earlier one.
        val repository = UserIdKey.repository(container.lazyRepositoryAdapterFactory.value)
        return UserIdStorageImpl(repository, container.logger, RandomUuidReference)
    }
}
