/*
 * Applies each value emitted by a tournament flow to the host fragment, choosing the handling by
 * the branch fixed at construction. Branch 1 treats values as one-off TournamentEvents, either
 * adding a per-domain trading fragment or navigating to deals. Any other branch treats them as
 * State and redraws the deals and balance views through host.binding, so the binding must exist
 * before such values arrive.
 */
package app.locale2

import android.view.View
import app.selvovo.com.R
import app.di.Directions as TradingDirections
import app.deeplink.CurrencyFormatter
import kotlinx.coroutines.flow.FlowCollector
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import app.selvovo.chart.TradingFragment

internal class TournamentCollector(
    private val host: TournamentTradingFragment,
    private val branch: Int,
) : FlowCollector<Any?> {
    /**
     * The branch decides the expected type, and a value of any other type makes the as-cast throw
     * ClassCastException out of collect.
     */
    override suspend fun emit(value: Any?) { when (branch) {
        1 -> {
            value as TournamentEvent
            when (value) {
                is TournamentEvent.DomainSelected -> {
                    val domain = value.domain
                    // Each domain name gets its own tag, for example a domain named A yields
                    // tournament_A. The null check below adds a TradingFragment only when no child
                    // with that tag exists, so selecting the same domain again adds no second
                    // fragment.
                    val fragmentTag = "tournament_" + domain.name
                    val childFragmentManager = host.childFragmentManager
                    val searchBySemantics = childFragmentManager.findFragmentByTag(fragmentTag)
                    if (searchBySemantics == null) {
                        val fragmentTransaction2 = childFragmentManager.beginTransaction()
                        val tradingFragment = TradingFragment.newInstance(
                            domain = domain,
                            direction = null,
                        )
                        fragmentTransaction2.add(
                            R.id.tradingContainer,
                            tradingFragment,
                            fragmentTag
                        )
                        fragmentTransaction2.commit()
                    }
                }

                TournamentEvent.OpenCloseTrade -> {
                    host.requireActivity().findNavController().navigate(
                        TradingDirections.actionToDeals(),
                        false,
                    )
                }

            }
        }

        else -> {
            value as State
            val binding = host.binding
            val dealsCount = value.dealsCount
            val balanceLoading = value.balanceLoading
            // The spinner shows while dealsCount is null.
            binding.pbDeals.visibility = if (dealsCount == null) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the text's layout space while the spinner shows,
            // and the text below falls back to 0 while it is hidden.
            binding.tvDeals.visibility = if (dealsCount == null) View.INVISIBLE else View.VISIBLE
            binding.tvDeals.text = (dealsCount ?: 0).toString()
            binding.pbAllBalance.visibility = if (balanceLoading) View.VISIBLE else View.GONE
            // This repeats the condition above in negated form, so both balance spinners show and
            // hide together; both amounts are still formatted while loading.
            binding.pbFreeBalance.visibility = if (!balanceLoading) View.GONE else View.VISIBLE
            binding.tvAllBalance.text = CurrencyFormatter.formatCompactCurrency(
                value = value.balance,
                symbol = "$",
            )
            binding.tvFreeBalance.text = CurrencyFormatter.formatCompactCurrency(
                value = value.availableBalance,
                symbol = "$",
            )
            // Each State emission installs a new listener that replaces the previous one. A click
            // sends OpenCloseTrade, the event branch 1 handles by navigating to deals.
            binding.btnDeals.setOnClickListener { host.viewModel.sendEvent(TournamentEvent.OpenCloseTrade) }
        }
    }
    }
}
