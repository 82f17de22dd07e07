package app.sdk.engine

internal class KeyValueStoredValue(
    val name: String,
    val repository: ConfigStorage
) : StoredValue {

    /**
     * Each read goes to the repository, and nothing is cached in this class.
     */
    override val raw: String?
        get() = repository.getRaw(name)

    override fun get(): Any? {
        return repository.get(name)
    }

    override fun store(value: Any?) {
        repository.store(name, value)
    }
}
