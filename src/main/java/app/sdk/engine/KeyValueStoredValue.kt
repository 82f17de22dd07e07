/*
 * Binds a fixed key name to a ConfigStorage, so get, store and getRaw each delegate to it with
 * that name.
 */
package app.sdk.engine

internal class KeyValueStoredValue<T>(
    val name: String,
    val repository: ConfigStorage<T>
) : StoredValue<T> {

    override fun getRaw(): String? = repository.getRaw(name)

    override fun get(): T? {
        return repository.get(name)
    }

    override fun store(value: T?) {
        repository.store(name, value)
    }
}
