package app.sdk.engine

/** One persisted value; storing null removes it. */
interface StoredValue<T> {
    fun get(): T?
    fun store(value: T?)
}
