/*
 * Returns a copy of a DealsState filled from the AuctionStore's localDeals and pagination, which
 * are read when the mapper is invoked, not when it is built. Cases 0, 1 and 6 clear
 * isClosedLoading and set filterClosed. Case 2 also sets opened and clears isOpenedLoading. Cases
 * 3 and 4 set opened and filterClosed and leave the loading flags alone. Case 5 and any higher
 * index set only opened.
 */
package app.trading

import deals.DealsState

class ViewModelStateMapper(val viewModel: AuctionStore, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        when (caseIndex) {
            0 -> {
                var state = state as DealsState
                return state.copy(isClosedLoading = false, filterClosed = viewModel.pagination)
            }
            1 -> {
                var state = state as DealsState
                return state.copy(isClosedLoading = false, filterClosed = viewModel.pagination)
            }
            2 -> {
                var state = state as DealsState
                // This is the only case that ends the opened-list loading state.
                return state.copy(
                    opened = viewModel.localDeals,
                    isOpenedLoading = false,
                    filterClosed = viewModel.pagination
                )
            }
            3 -> {
                var state = state as DealsState
                return state.copy(opened = viewModel.localDeals, filterClosed = viewModel.pagination)
            }
            4 -> {
                var state = state as DealsState
                return state.copy(opened = viewModel.localDeals, filterClosed = viewModel.pagination)
            }
            5 -> {
                var state = state as DealsState
                return state.copy(opened = viewModel.localDeals)
            }
            6 -> {
                var state = state as DealsState
                return state.copy(isClosedLoading = false, filterClosed = viewModel.pagination)
            }
            else -> {
                var state = state as DealsState
                return state.copy(opened = viewModel.localDeals)
            }
        }
    }
}
