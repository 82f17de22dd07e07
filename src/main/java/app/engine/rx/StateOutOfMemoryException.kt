/*
 * A Throwable that wraps an OutOfMemoryError or any other throwable as its cause.
 */
package app.engine.rx

internal class StateOutOfMemoryException : Throwable {
    constructor(oom: OutOfMemoryError) : super(oom)

    constructor(e: Throwable) : super(e)
}
