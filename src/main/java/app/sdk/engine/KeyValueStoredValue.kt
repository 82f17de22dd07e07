package app.sdk.engine

internal class KeyValueStoredValue<T>(
    val name: String,
    val repository: ConfigStorage<T>
) : StoredValue<T> {

    /**
     * Each read goes to the repository, and nothing is cached in this class.
     */
    val raw: String?
        get() = repository.getRaw(name)

    override fun getRaw(): String? = raw

    override fun get(): T? {
        return repository.get(name)
    }

    override fun store(value: T?) {
        repository.store(name, value)
    }
}
