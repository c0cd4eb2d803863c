/*
 * Supplies the assistant hiring screen with two fixed offers as its starting state; the prices are
 * preformatted strings.
 */
package app.selvovo.com.presentation.features.assistant.hire

import assistanthiring.AssistantOffer
import assistanthiring.AssistantPeriod
import assistanthiring.IxbeLixAction
import assistanthiring.IxbeLixDeps
import assistanthiring.IxbeLixEffect
import assistanthiring.IxbeLixState
import base.BaseViewModel

/**
 * The offers keep list order: D3days at $5.99 with no old price, then D7days at $29.99 shown
 * against an old price of $32.99.
 */
class IxbeLixViewModel(
    deps: IxbeLixDeps,
) : BaseViewModel<IxbeLixState, IxbeLixAction, IxbeLixEffect>(
    initialState = IxbeLixState(
        offers = listOf(
            AssistantOffer(
                price = "$5.99",
                oldPrice = null,
                period = AssistantPeriod.D3days,
            ),
            AssistantOffer(
                price = "$29.99",
                oldPrice = "$32.99",
                period = AssistantPeriod.D7days,
            ),
        )
    )
)
