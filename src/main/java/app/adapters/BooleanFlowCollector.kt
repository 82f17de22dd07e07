package app.adapters

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(val viewModel: FrontTabFragment) : FlowCollector<Boolean> {
    /**
     * Every emitted value goes straight to networkStateChangeObserver, with no filtering or deduplication.
     */
    override suspend fun emit(value: Boolean) {
        viewModel.frontTabViewModel.networkStateChangeObserver.onChanged(value)
    }
}
