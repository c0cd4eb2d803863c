package app.auction

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.selvovo.com.databinding.AuctionFragmentBinding
import app.selvovo.com.presentation.auction.AuctionFragment

import kotlinx.coroutines.flow.Flow

import observers.ApplyIndicatorsCoroutineBlock
import app.chart5.ScreenCollector

/**
 * Starts the block each time the view lifecycle reaches STARTED and cancels it below STARTED.
 * Suspends until the view lifecycle is destroyed.
 */
suspend fun AuctionFragment.observeIndicators(
    flow: Flow<*>,
    binding: AuctionFragmentBinding
): Unit =
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED,
        block = ApplyIndicatorsCoroutineBlock(flow, null, binding, 10)
    )

/**
 * Not gated by lifecycle. Runs until the flow completes or the caller's coroutine is cancelled.
 */
suspend fun AuctionFragment.observeScreen(flow: Flow<*>,
                                          binding: AuctionFragmentBinding) =
    flow.collect(
        collector = ScreenCollector(2, this, binding)
    )
