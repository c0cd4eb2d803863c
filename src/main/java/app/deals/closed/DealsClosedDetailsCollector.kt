/*
 * Routes each value from a flow to the fragment, with index choosing how the value is read. Index
 * 0 treats it as a NavigationEvent and navigates; any other index treats it as an Event and
 * updates the formatter or the trade view model.
 */
package app.deals.closed

import app.selvovo.com.domain.models.Place
import app.selvovo.com.presentation.deals.closed.details.DealsClosedDetailsFragment
import kotlinx.coroutines.flow.FlowCollector

class DealsClosedDetailsCollector(
    private val fragment: DealsClosedDetailsFragment,
    private val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (index == 0) {
            // A value of any other type throws ClassCastException here.
            when (value as NavigationEvent) {
                NavigationEvent.Back -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            }
        } else {
            when (val event = value as Event) {
                is CategorySelectedEvent -> fragment.formatter.formatDetails(event.amount)
                is ClosedDealDetails -> fragment.tradeViewModel.showClosedDeal(
                    event.domain,
                    Place.DealDetails,
                    event.currencyPair,
                    event.openPrice,
                    event.closePrice,
                    event.closedAt
                )
            }
        }
    }
}
