/*
 * Lazily builds one instance with double-checked locking; only the first call's argument reaches
 * the creator, and later arguments are ignored.
 */
package app.logger.overlay

internal open class SingletonHolder(creator: Function1<Any?, Any?>) {
    private var creator: Function1<Any?, Any?>? = creator

    // singleton instance holder
    @Volatile
    private var instance: Any? = null

    fun getInstance(arg: Any?): Any? {
        return instance ?: synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                // Dropping the creator frees anything it captured.
                creator = null
            }
        }
    }
}
