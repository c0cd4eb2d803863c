package app.selvovo.com.presentation.trader.copy

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain

import base.BaseViewModel
import ui.ErrorHandler

import repository.RatesRepository

import tradercopy.Dependencies
import tradercopy.Effect
import tradercopy.Event
import tradercopy.TraderCopyState

import usecase.CreateDealUseCase

import utils.calculateCommission

import kotlinx.coroutines.flow.catch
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
    private val domain: Domain? = Domain.fromKey(deal.domainKey)

    private var commission = 0.0

    init {
        // Follows the rates of the deal's domain and keeps the latest commission value
        viewModelScope.launch {
            // Any domain other than Primary, including a null one, reads the secondary rates.
            val ratesFlow = if (domain is Domain.Primary) {
                (services.primaryRates as RatesRepository).observe()
            } else {
                (services.secondaryRates as RatesRepository).observe()
            }
            // An error goes to the error handler and ends the collection, so commission keeps its
            // last value.
            ratesFlow
                .catch { throwable -> (services.errorHandler as ErrorHandler).handle(throwable) }
                .collect { rates ->
                    commission = rates.commission
                }
        }
    }

    /**
     * A null count becomes 1. tp and sl are cut to Int, so values outside the Int range wrap.
     */
    fun createDeal(invest: Long, count: Int?, tp: Long, sl: Long){
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            // An unknown domain key throws here and takes the error path.
            runCatching {
                (services.dealCreator as CreateDealUseCase).execute(
                    Domain.fromKey(deal.domainKey)!!,
                    deal.currencyPair,
                    deal.dealType,
                    invest,
                    count ?: 1,
                    tp.toInt(),
                    sl.toInt()
                )
            }.onSuccess { deal ->
                updateState { it.copy(loading = false) }
                sendEffect(Effect.DealCreated)
            }.exceptionOrNull()?.let { error ->
                updateState { it.copy(loading = false) }
                (services.errorHandler as ErrorHandler).handle(error)
            }
        }
    }

    fun updateComission() {
        viewModelScope.launch {
            // Leaves the state unchanged when no multiplier is selected or its value is not in the
            // list.
            val selected = state.value.selectedMultiplier ?: return@launch
            val multiplier =
                state.value.multipliers.find { it.value == selected.value } ?: return@launch
            // The limit takes precedence over the amount when it is set
            val amount =
                if (state.value.limit > 0) state.value.limit else state.value.amount
            val commission = calculateCommission(multiplier, amount)

            updateState {
                it.copy(commission = commission)
            }
        }
    }

    companion object
}
