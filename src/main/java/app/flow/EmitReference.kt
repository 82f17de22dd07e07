package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// FlowCollector.emit as a plain three-argument function taking the continuation explicitly
@Suppress("UNCHECKED_CAST")
val emitReference = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
