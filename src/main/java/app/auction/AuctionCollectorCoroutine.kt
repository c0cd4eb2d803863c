/*
 * Keeps the fragment's title view showing the free balance from a flow, collecting only while the
 * view lifecycle is at least STARTED.
 */
package app.auction

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import ui.binding.MarketplaceBinding as AuctionFragmentBinding
import app.deeplink.CurrencyFormatter
import app.selvovo.com.presentation.auction.AuctionFragment

import kotlinx.coroutines.flow.Flow


/**
 * repeatOnLifecycle restarts the collection each time the view reaches STARTED and cancels it
 * below that state, returning only once the view lifecycle is destroyed.
 */
suspend fun AuctionFragment.observeIndicators(
    flow: Flow<*>,
    binding: AuctionFragmentBinding
): Unit =
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeScreen(flow, binding) }

suspend fun AuctionFragment.observeScreen(flow: Flow<*>,
                                          binding: AuctionFragmentBinding) =
    // The lost collector (ScreenCollector 2): the free balance in its label's place.
    flow.collect { binding.titleView.text = CurrencyFormatter.numberFormat().format((it as BalanceState).freeBalance) }
