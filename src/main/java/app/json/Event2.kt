package app.json

/** An event, or an object inside one, whose properties the queries read by path. */
interface Event2 {
    fun getProperty(path: List<String>): Any?

    fun getProperty_(path: List<String>): Any?
}
