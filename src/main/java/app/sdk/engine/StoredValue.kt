package app.sdk.engine

/** One persisted value; storing null removes it. */
interface StoredValue<T> {
    fun get(): T?
    fun store(value: T?)

    /** The stored form of the value (its JSON), or null when none is stored or it is kept unencoded. */
    fun getRaw(): String? = null
}
