/*
 * Keeps the currency pair picker's state in one StateFlow: the premium flag, the selected pair,
 * the pairs for each tab, and the loading and global flags. Two coroutines started in init keep
 * the state current. One follows the premium status, and the other combines the rate pairs with
 * the disabled ones. select forwards the chosen pair to the trade events and then sends a one-shot
 * event through a channel.
 */
package app.selvovo.coins

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Place
import ui.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizationManager
import premium.IsPremiumUseCase
import app.selvovo.coins.PairEvent as DialogEvent
import app.selvovo.coins.PairEvent as SharedEvent
import app.deals2.TradeSettingsStore as EmitTradeEventUseCase
import app.event.PlaceCurrencyPairAction
import ui.BaseViewModel
import usecases.GetUseCase

class SelectCurrencyPairViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getTradeParamsUseCase: GetUseCase,
    emitTradeEventUseCase: EmitTradeEventUseCase,
    errorHandler: ErrorHandler,
    isPremiumUseCase: IsPremiumUseCase,
    localization: LocalizationManager,
    getRatesCurrencyPairsUseCase: GetUseCase,
    getDisabledCurrencyPairsUseCase: GetUseCase,
) : BaseViewModel() {

    private val tradeParamsUseCase = getTradeParamsUseCase
    private val emitTradeEventUseCase = emitTradeEventUseCase
    private val errorHandler = errorHandler
    private val isPremiumUseCase = isPremiumUseCase
    private val localization = localization
    private val ratesCurrencyPairsUseCase = getRatesCurrencyPairsUseCase
    private val disabledCurrencyPairsUseCase = getDisabledCurrencyPairsUseCase

    /**
     * The "place" argument must be in the saved state. If it is missing or null, `!!` throws
     * NullPointerException while the view model is being built.
     */
    private val place = savedStateHandle.get<Place>("place")!!

    /**
     * Every tab starts with an empty list. The selected pair is the pair of the "selected"
     * argument, or null, and isGlobal defaults to false when absent.
     */
    private val state = MutableStateFlow(
        PairsState(
            false,
            savedStateHandle.get<CurrencyPair>("selected")?.pair,
            mapOf(
                Pair(CurrencyPairTab.Crypto, listOf()),
                Pair(CurrencyPairTab.TopLosers, listOf()),
                Pair(CurrencyPairTab.TopGainers, listOf())
            ),
            false,
            savedStateHandle.get<Boolean>("isGlobal") ?: false
        )
    )

    val viewState: StateFlow<PairsState> = state

    /**
     * This is a rendezvous channel, so send in select suspends until a collector of events takes
     * the event. Each event reaches only one collector.
     */
    private val eventChannel = Channel<DialogEvent>()
    val events = eventChannel.receiveAsFlow()

    /**
     * replay = 1 keeps the latest shared event for subscribers that arrive later.
     */
    val sharedEvents = MutableSharedFlow<SharedEvent>(replay = 1)
    val sharedEventsFlow = sharedEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            isPremiumUseCase().collect { isPremium ->
                state.update { state ->
                    state.copy(userIsPremium = isPremium)
                }
            }
        }

        // combine emits once both sources have emitted, and again whenever either source emits.
        // Any pair that appears in the disabled list is dropped from the rates.
        viewModelScope.launch {
            combine(
                ratesCurrencyPairsUseCase(),
                disabledCurrencyPairsUseCase()
            ) { rates, disableds ->
                rates.filterNot { it in disableds }
            }.collect { pairs ->
                onPairsLoaded(pairs)
            }
        }
    }

    private fun onPairsLoaded(pairs: List<CurrencyPair>) {
        // An empty result is ignored, so the state keeps its earlier lists and its loading flag.
        if (pairs.isEmpty()) {
            return
        }

        viewModelScope.launch {
            state.update {
                it.copy(
                    loading = false,
                    currencyPairs = it.currencyPairs.mapValues { pairs }
                )
            }
        }
    }

    /**
     * The picked pair goes to the trade events for this dialog's place (the chart of that place switches to it), then
     * the event closes the dialog.
     */
    suspend fun select(model: SelectCurrencyModel) {
        // The trade event is submitted before the channel send, so it goes out even while send is
        // still waiting for a collector.
        emitTradeEventUseCase.submitTrade(PlaceCurrencyPairAction(model.currency, place))
        eventChannel.send(PairSelectedEvent(model.currency, place))
    }

    companion object
}
