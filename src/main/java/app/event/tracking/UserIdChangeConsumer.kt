package app.event.tracking

import io.reactivex.functions.Consumer

/** Rx form of a handler of each new user id. */
internal class UserIdChangeConsumer(private val handler: (Any?) -> Any?) : Consumer<String> {
    override fun accept(userId: String) {
        handler(userId)
    }
}
