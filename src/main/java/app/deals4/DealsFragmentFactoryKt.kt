package app.deals4

import app.auction.proto.AppUtils

import app.selvovo.com.domain.models.DealsFilter

fun newInstance(filter: DealsFilter, isTournament: Boolean): DealsOpenedListFragment {
    return DealsOpenedListFragment().apply {
        // Set before returning, so the arguments travel with the fragment across recreation.
        arguments = AppUtils.bundleOf("filter" to filter, "is_tournament" to isTournament)
    }
}
