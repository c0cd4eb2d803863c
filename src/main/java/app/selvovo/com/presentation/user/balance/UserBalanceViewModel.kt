/*
 * Backs the user balance screen. It holds one mutable balance state and starts four load tasks at
 * creation. It also hooks the coins service state into an observer task and sends one-off messages
 * through an event channel that is read as a flow.
 */
package app.selvovo.com.presentation.user.balance

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channels.ChannelFactory
import coroutines.CoroutineLauncher
import defaults.DefaultValues
import flow.ReceiveFlow
import flow.StateFlowFactory
import flow.ValueFlowView
import flowops.AdsFlowOperator
import premium.IsPremiumUserUseCase
import services.CalculationService
import services.CoinsService
import transactions.GetTransactionsUseCase
import uitext.UiText
import userbalance.LoadCalculationTask
import userbalance.LoadCoinsTask
import userbalance.LoadPremiumTask
import userbalance.LoadTransactionsTask
import userbalance.ObserveCoinsTask
import userbalance.ShowMessageTask
import userbalance.UserBalanceState

class UserBalanceViewModel(
    val getTransactionsUseCase: GetTransactionsUseCase,
    val isPremiumUseCase: IsPremiumUserUseCase,
    val calculationService: CalculationService,
    coinsService: CoinsService,
) : BaseViewModel() {

    /**
     * Starts with no loading, a zero balance and prices, no subscription, tp of 100 and the
     * default margin as the coin.
     */
    val mutableState =
        StateFlowFactory.valueFlow(
            UserBalanceState(
                isLoading = false,
                makeTrade = false,
                balanceInCoins = 0,
                balanceInDollars = 0.0,
                lastCoinPrice = 0.0,
                minPercent = 0.0,
                maxPercent = 0.0,
                tp = 100,
                coin = DefaultValues.defaultMargin,
                hasSubscription = false,
            )
        )

    /**
     * Same object as mutableState, not a separate read-only view.
     */
    val state = mutableState

    val eventChannel = ChannelFactory.create(0, 7, null)
    val events = ReceiveFlow(eventChannel)

    init {
        CoroutineLauncher.launch(viewModelScope, null, null, LoadTransactionsTask(this, null), 3)

        CoroutineLauncher.launch(viewModelScope, null, null, LoadPremiumTask(this, null), 3)

        CoroutineLauncher.launch(viewModelScope, null, null, LoadCalculationTask(this, null), 3)

        CoroutineLauncher.launch(viewModelScope, null, null, LoadCoinsTask(this, null), 3)

        // coinsService is used only here and is not kept as a property; its coinsState is wrapped
        // in a view, combined with ObserveCoinsTask by AdsFlowOperator, and launched with
        // viewModelScope.
        StateFlowFactory.launchIn(
            AdsFlowOperator(6, ValueFlowView(coinsService.coinsState), ObserveCoinsTask(this, null)),
            viewModelScope,
        )
    }

    /**
     * Passes both texts to a ShowMessageTask launched with viewModelScope rather than showing
     * anything directly.
     */
    fun showMessage(title: UiText, text: UiText) {
        CoroutineLauncher.launch(viewModelScope, null, null, ShowMessageTask(this, title, text, null), 3)
    }
}
