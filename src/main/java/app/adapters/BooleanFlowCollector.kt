package app.adapters

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(val viewModel: FrontTabFragment) : FlowCollector<Boolean> {
    /**
     * Every emitted value goes straight to booleanObserver, with no filtering or deduplication.
     */
    override suspend fun emit(value: Boolean) {
        viewModel.getFrontTabViewModel().booleanObserver.onChanged(value)
    }
}
