package app.selvovo.com.presentation.trader.copy

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain

import common.BaseViewModel
import ui.ErrorHandler

import app.cache.TradeInteractor as RatesRepository
import app.selvovo.game.GlobalDomain

import tradercopy.Dependencies
import tradercopy.Effect
import app.selvovo.com.presentation.trader.copy.TraderCopyScreen.Action as Event
import tradercopy.TraderCopyState

import usecase.CreateDealUseCase

import utils.calculateCommission

import localization.StringKeys

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Built from the "deal" entry in saved state; construction throws if that entry is missing.
 */
class TraderDealCopyViewModel(
    private val services: Dependencies,
) : BaseViewModel<TraderCopyState, Event, Effect>(
    TraderCopyState(
        (services.savedStateHandle as SavedStateHandle).get<DealItem>("deal")!!,
        null, 0L, 0L, 0, 0L, 0L, 0.0, false, false, emptyList()
    )
) {

    private val deal: DealItem = (services.savedStateHandle as SavedStateHandle).get<DealItem>("deal")!!

    /**
     * Null when the deal's key matches no domain.
     */
    private val domain: Domain? = Domain.fromKey(deal.domain)

    private var commission = 0.0

    init {
        // Follows the rates of the deal's domain and keeps the latest commission value
        viewModelScope.launch {
            // Any domain other than the global one, including a null one, reads the secondary rates.
            val ratesFlow = if (domain is GlobalDomain) {
                (services.primaryRates as RatesRepository).getTradeParams()
            } else {
                (services.secondaryRates as RatesRepository).getTradeParams()
            }
            // An error goes to the error handler and ends the collection, so commission keeps its
            // last value.
            ratesFlow
                .catch { throwable -> (services.errorHandler as ErrorHandler).handle(throwable) }
                .collect { rates ->
                    commission = rates.orderLeverageComissionRate
                }
        }
    }

    /**
     * A null count becomes 1. tp and sl are cut to Int, so values outside the Int range wrap.
     */
    fun createDeal(invest: Long, count: Int?, tp: Long, sl: Long){
        updateState { it.copy(isLoading = true) }
        viewModelScope.launch {
            // An unknown domain key throws here and takes the error path.
            runCatching {
                (services.dealCreator as CreateDealUseCase).execute(
                    Domain.fromKey(deal.domain)!!,
                    deal.currencyPair,
                    deal.dealType,
                    invest,
                    count ?: 1,
                    tp.toInt(),
                    sl.toInt()
                )
            }.onSuccess { deal ->
                updateState { it.copy(isLoading = false) }
                sendEffect(Effect.DealCreated)
            }.exceptionOrNull()?.let { error ->
                updateState { it.copy(isLoading = false) }
                (services.errorHandler as ErrorHandler).handle(error)
            }
        }
    }

    fun updateComission() {
        viewModelScope.launch {
            // Leaves the state unchanged when no multiplier is selected or its value is not in the
            // list.
            val selected = state.value.multiplier ?: return@launch
            val multiplier =
                state.value.multipliers.find { it.value == selected.value } ?: return@launch
            // The entered amount takes precedence over the minimum when it is set
            val amount =
                if (state.value.selectedDurationValue > 0) state.value.selectedDurationValue else state.value.minValue
            val commission = calculateCommission(multiplier, amount)

            updateState {
                it.copy(commission = commission)
            }
        }
    }

    /**
     * The screen's actions (the handler was lost). Init loads the trade params' multipliers and starts the copy
     * from the trader's deal (its multiplier, amount as the minimum, take profit and stop loss); create deal copies
     * the deal as it is, done opens the edited copy (the entered amount, else the minimum). The multiplier button opens
     * the popup of the multipliers, whose pick becomes the copy's multiplier (a premium one only for a premium player, else
     * the premium screen opens, as on the trading screen); the slider sets the amount to its share of
     * the domain's balance (the trading screen's split of the calculation services); the video reward opens the video
     * reward dialog of the deal's domain, whose amount the reward line shows; the labels open their info dialogs.
     */
    fun onAction(action: Event) {
        when (action) {
            TraderCopyScreen.Action.Init -> viewModelScope.launch {
                val params = (services.primaryRates as RatesRepository).loadConfig()
                val multipliers = params.multipliers
                updateState {
                    it.copy(multipliers = multipliers, multiplier = multipliers.find { m -> m.value == deal.multiplier },
                        minValue = deal.amount, takeProfit = deal.tpAmount, stopLoss = deal.slAmount, profit = params.adViewedRewardAmount)
                }
                updateComission()
            }
            TraderCopyScreen.Action.Back -> sendEffect(Effect.Back)
            TraderCopyScreen.Action.Info, TraderCopyScreen.Action.BaseInfo -> sendEffect(Effect.Info)
            TraderCopyScreen.Action.Edit -> updateState { it.copy(isVisible = true) }
            TraderCopyScreen.Action.CreateDeal -> createDeal(deal.amount, deal.multiplier, deal.tpAmount, deal.slAmount)
            TraderCopyScreen.Action.Done -> state.value.let {
                createDeal(if (it.selectedDurationValue != 0L) it.selectedDurationValue else it.minValue, it.multiplier?.value, it.takeProfit, it.stopLoss)
            }
            is TraderCopyScreen.Action.AmountChanged -> {
                updateState { it.copy(selectedDurationValue = action.amount) }
                updateComission()
            }
            is TraderCopyScreen.Action.TakeProfitChanged -> updateState { it.copy(takeProfit = action.value) }
            is TraderCopyScreen.Action.StopLossChanged -> updateState { it.copy(stopLoss = action.value) }
            TraderCopyScreen.Action.SelectMultiplier -> if (state.value.multipliers.isNotEmpty()) sendEffect(Effect.ShowMultipliers)
            // As the trading screen's onMultiplierSelected: a premium multiplier picked by a non-premium player is refused
            // and the premium screen opens with it; any other pick applies at once.
            is TraderCopyScreen.Action.MultiplierSelected -> if (!action.multiplier.isPremium) {
                updateState { it.copy(multiplier = action.multiplier) }
                updateComission()
            } else viewModelScope.launch {
                if (services.isPremiumUseCase.observe().first()) {
                    updateState { it.copy(multiplier = action.multiplier) }
                    updateComission()
                } else sendEffect(Effect.PremiumMultiplier(action.multiplier))
            }
            is TraderCopyScreen.Action.PercentChanged -> {
                val service = if (domain is GlobalDomain) services.calculationService else services.calculationServiceWeek
                updateState { it.copy(selectedDurationValue = (service.balance.value * action.percent / 100).toLong()) }
                updateComission()
            }
            TraderCopyScreen.Action.VideoReward -> domain?.let { sendEffect(Effect.VideoReward(it)) }
            TraderCopyScreen.Action.MultiplierInfo ->
                sendEffect(Effect.ShowInfo(StringKeys.trader_deals_multiplier, StringKeys.info_multiplier_dialog_info_desc))
            TraderCopyScreen.Action.TakeProfitInfo ->
                sendEffect(Effect.ShowInfo(StringKeys.trading_take_profit, StringKeys.info_take_profit_dialog_info_desc))
            TraderCopyScreen.Action.StopLossInfo ->
                sendEffect(Effect.ShowInfo(StringKeys.trading_stop_loss, StringKeys.info_stop_loss_dialog_info_desc))
            TraderCopyScreen.Action.CommissionClick -> sendEffect(Effect.CommissionInfo)
        }
    }

    companion object
}
