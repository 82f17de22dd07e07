/*
 * Adapts a lambda that returns a Reactive Streams Publisher into an RxJava Function, for Flowable
 * flatMap.
 */
package app.event.tracking

import io.reactivex.functions.Function
import org.reactivestreams.Publisher

class PublisherMapper<Input, Output>(
    private val mapper: (Input) -> Publisher<Output>
) : Function<Input, Publisher<Output>> {
    override fun apply(input: Input) = mapper(input)
}
