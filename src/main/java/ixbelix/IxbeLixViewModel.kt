/*
 * Starts with two fixed prices, a 3-day one without an old price and a 7-day one showing a
 * struck-out old price.
 */
package ixbelix

import ui.StateViewModel

class IxbeLixViewModel(
    deps: IxbeLixDeps
) : StateViewModel<IxbeLixState>(
    IxbeLixState(
        prices = listOf(
            IxbeLixPrice(
                "$5.99",
                null,
                PriceDuration.D3days,
            ),
            IxbeLixPrice(
                "$29.99",
                "$32.99",
                PriceDuration.D7days,
            ),
        )
    )
)
