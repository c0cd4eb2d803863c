/*
 * Supplies the block-ads screen with four fixed offers as its starting state.
 */
package app.selvovo.com.presentation.features.blockads

import base.BaseViewModel
import blockadsoffers.BlockAdsAction
import blockadsoffers.BlockAdsEffect
import blockadsoffers.BlockAdsOffer
import blockadsoffers.BlockAdsPeriod
import blockadsoffers.BlockAdsState

/**
 * The offers run D24h, D3d, D7d, D30d, priced from $5.99 up to $55.99; isPopular is true on the
 * first and third (D24h and D7d), so two of the four are flagged.
 */
class BlockAdsViewModel : BaseViewModel<BlockAdsState, BlockAdsAction, BlockAdsEffect>(
    initialState = BlockAdsState(
        offers = listOf(
            BlockAdsOffer(
                price = "$5.99",
                isPopular = true,
                period = BlockAdsPeriod.D24h,
            ),
            BlockAdsOffer(
                price = "$15.99",
                isPopular = false,
                period = BlockAdsPeriod.D3d,
            ),
            BlockAdsOffer(
                price = "$25.99",
                isPopular = true,
                period = BlockAdsPeriod.D7d,
            ),
            BlockAdsOffer(
                price = "$55.99",
                isPopular = false,
                period = BlockAdsPeriod.D30d,
            ),
        )
    )
)
