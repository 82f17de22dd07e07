package app.di

import kotlinx.coroutines.flow.FlowCollector

// Emits an empty list in place of the values of a failed flow.
val emptyMenuCollector: suspend FlowCollector<List<Nothing>>.(Throwable) -> Unit = {
    emit(emptyList())
}
