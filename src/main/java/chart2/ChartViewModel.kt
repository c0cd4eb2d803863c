package chart2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.TradeInteractor
import app.deals2.TradeSettingsStore
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.Place
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The trading screen's chart view model (lost; TradingFragment and the panels' click lambdas name it), with the
 * members they call: [loadChart] shows the domain's pair, the one its trade settings keep, else the first of the
 * trade params' pairs, with their time frame and chart type.
 */
class ChartViewModel(
    private val getTradeParamsUseCase: TradeInteractor,
    private val getTradeSettingsUseCase: TradeSettingsStore,
) : ViewModel() {
    var domain: Domain? = null
    var dealItem: app.selvovo.com.domain.models.DealItem? = null

    private val state = MutableStateFlow(
        ChartState2(true, null, null, emptyList(), null, null, null, null, null, null, null, null, null,
            true, true, true, false, LockedEvent.Unlocked, false, null)
    )
    val uiStateFlow: StateFlow<ChartState2> = state

    fun setCurrencySelectorVisibility(isVisible: Boolean) = state.update { it.copy(showCurrencySelector = isVisible) }

    /** The deal close screen's chart: the deal's own pair from its opening rate (isInverse: unused here). */
    fun loadChart(domain: Domain, place: Place, currencyPair: app.selvovo.com.domain.models.CurrencyPair, isInverse: Boolean, dealRate: Double) {
        this.domain = domain
        state.update { it.copy(loading = false, place = place, currencyPair = currencyPair, openRate = dealRate) }
    }

    fun loadChart(domain: Domain, place: Place) {
        this.domain = domain
        viewModelScope.launch {
            val pairs = getTradeParamsUseCase().pairs
            val settings = getTradeSettingsUseCase.loadSettings(domain.name)
            val pair = pairs.firstOrNull { it.pair == settings.currencyPair } ?: pairs.firstOrNull()
            state.update {
                it.copy(loading = false, place = place, currencyPairs = pairs, currencyPair = pair,
                    timeFrame = settings.timeFrame, chartType = settings.chartType)
            }
        }
    }
}
