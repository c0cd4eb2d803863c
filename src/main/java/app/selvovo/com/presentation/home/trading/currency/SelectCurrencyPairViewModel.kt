/*
 * Builds the currency-pair picker state from navigation arguments and starts two concurrent
 * coroutines when created: one from loadCurrencyPairs and one from observePairChanges. State goes
 * out through a state flow, and one-off events go out through a channel read as a flow. Rate
 * updates come in through updateRates. Each call to it launches its own coroutine in the same
 * scope.
 */
package app.selvovo.com.presentation.home.trading.currency

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Place
import base.BaseViewModel
import ui.ErrorHandler
import currencypairs.PairCategory
import currencypairs.SelectCurrencyPairState
import currencypairs.loadCurrencyPairs
import currencypairs.observePairChanges
import currencypairs.updateRatesBlock
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import localization.LocalizationManager as Localization
import premium.IsPremiumUserUseCase
import rates.RatesCurrencyPairsUseCase
import trade.EmitTradeEventUseCase
import app.cache.TradeInteractor as GetTradeParamsUseCase

class SelectCurrencyPairViewModel(
    savedStateHandle: SavedStateHandle,
    private val getTradeParamsUseCase: GetTradeParamsUseCase,
    private val emitTradeEventUseCase: EmitTradeEventUseCase,
    private val errorHandler: ErrorHandler,
    private val isPremiumUseCase: IsPremiumUserUseCase,
    private val localization: Localization,
    private val getRatesCurencyPairsUseCase: RatesCurrencyPairsUseCase,
) : BaseViewModel() {

    /**
     * The "place" argument is required. If it is missing, the !! throws while the view model is
     * being built.
     */
    private val place: Place = savedStateHandle["place"]!!

    /**
     * The selected symbol is null when "selected" is absent. Each of the three categories starts
     * with an empty list. "isGlobal" becomes true only when the stored value is exactly true, so a
     * missing or null value gives false.
     */
    private val pairState: MutableStateFlow<SelectCurrencyPairState> =
        MutableStateFlow(
            SelectCurrencyPairState(
                isLoading = false,
                selectedPairSymbol = savedStateHandle.get<CurrencyPair?>("selected")?.symbol,
                pairs = mapOf(
                    PairCategory.Crypto to emptyList(),
                    PairCategory.TopLosers to emptyList(),
                    PairCategory.TopGainers to emptyList()
                ),
                isUserSubscribed = false,
                isGlobal = savedStateHandle.get<Boolean>("isGlobal") == true
            )
        )

    val pairStateFlow = pairState

    /**
     * The default channel has no buffer, so each send suspends until a collector takes the item.
     * With receiveAsFlow, each item reaches exactly one collector.
     */
    private val pairChannel: Channel<Any> = Channel()
    val pairChannelFlow: Flow<Any> = pairChannel.receiveAsFlow()

    /**
     * Both blocks run concurrently. Starting loadCurrencyPairs first does not make it finish
     * first.
     */
    init {
        viewModelScope.launch(block = loadCurrencyPairs())
        viewModelScope.launch(block = observePairChanges())
    }

    /**
     * Earlier launches are not cancelled, so several rate updates can be running at the same time.
     */
    fun updateRates(list: List<CurrencyPair>) {
        viewModelScope.launch(block = updateRatesBlock(list))
    }

    companion object

}
