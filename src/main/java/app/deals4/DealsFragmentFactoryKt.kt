/*
 * Builds a DealsOpenedListFragment whose arguments carry the filter and tournament flag under
 * "filter" and "is_tournament".
 */
package app.deals4

import androidx.core.os.bundleOf

import app.selvovo.com.domain.models.DealsFilter

fun DealsOpenedListFragment.Companion.newInstance(filter: DealsFilter, isTournament: Boolean): DealsOpenedListFragment {
    return DealsOpenedListFragment().apply {
        arguments = bundleOf("filter" to filter, "is_tournament" to isTournament)
    }
}
