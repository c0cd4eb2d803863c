/*
 * Drives a city's repair screen. The first state comes from the saved "city_key". It is then
 * filled from a saved CityData, from the dordeVoService continent cache, or from fetchCityData,
 * and each of these goes through CityDataMapper into updateState. applyCity picks the screen's
 * mode from the city's status ordinal, runs a once-per-second ticker countdown during a repair,
 * and reloads when the countdown ends. Repairs and speedups go through checkBalance and the repair
 * use cases, and their failures are sent as dialog message events.
 */
package app.dordevo.repair

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.presentation.dordevo.models.CityData
import app.selvovo.com.presentation.dordevo.models.Continent
import app.analytics2.AnalyticsReporter as EventLogger
import app.analytics2.InvestRepairNeeded
import app.analytics2.InvestRepairing
import app.game.proto.Analytics
import app.dordevo.mapping.toCityData
import ui.StateViewModel
import analytics.events.InvestRepairNeededEvent
import analytics.events.InvestRepairingEvent
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.city.City
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.flow3.DialogEventFlow
import localization.StringKeys

/**
 * The first state uses the City entry whose key matches the saved "city_key" ignoring case. A
 * missing key fails on !!, and a key that matches no entry makes first throw, so a valid key must
 * be saved before the view model is built.
 */
class CityViewModel(
    private val savedStateHandle: SavedStateHandle,
    val deps: RepairDependencies,
) : StateViewModel<RepairState>(
    RepairState(
        City.entries.first { it.key.equals(savedStateHandle.get<String>("city_key")!!, ignoreCase = true) },
        false,
        false,
        false,
        0L,
        0L,
        0,
        0,
        0.0,
        0.0,
        null
    )
) {

    // Holds the last CityData applied, either restored in init or set in applyCity.
    private var city: CityData? = null
    // Stays null until the first setRepairing call, so that first call always reports analytics,
    // whichever value it gets.
    private var repairing: Boolean? = null
    // Holds the ticker channel of the running countdown. applyCity cancels any earlier one before
    // it creates a new one, so only one countdown loop keeps receiving ticks.
    var timerJob: ReceiveChannel<Unit>? = null

    // The first startLoading call sets this flag, and later calls return without launching a
    // fetch.
    private var loadRequested = false


    init {
        city = savedStateHandle["city_data"]

        // A CityData in saved state wins over the cache. applyCity saves it again and sets the
        // repair mode from it.
        if (savedStateHandle.get<CityData>("city_data") != null) {
            applyCity(savedStateHandle.get<CityData>("city_data")!!)
        } else {
            val currentCity = publicState.value.city.key

            val cityId = City.fromKey(currentCity)
            val continent = Continent.byKey(currentCity)
            // Looks up the continent from the key and then the city id. A miss at either level
            // gives null, and the defaults stay in place until a fetch updates the state.
            val cached = deps.dordeVoService.cities.value[continent]?.cities?.get(cityId)
            if (cached != null) {
                updateState(CityDataMapper(cached))
            }

            viewModelScope.launch {
                startLoading()
            }
        }

        viewModelScope.launch {
            fetchCityData(this@CityViewModel, publicState.value.city.key, false)
        }

        // Each emission of trade params runs a forced fetch for the current city key.
        deps.getSettingsUseCase.getTradeParams()
            .onEach { fetchCityData(this@CityViewModel, publicState.value.city.key, true) }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            startLoading()
        }

        viewModelScope.launch {
            startLoading()
        }
    }

    private fun applyCity(value: CityData) {
        city = value
        savedStateHandle["city_data"] = value

        updateState(CityDataMapper(value))

        // Status ordinal 1 starts the countdown, ordinals 2 and 3 ask for a load, and any other
        // ordinal marks the city as not under repair.
        when (value.status.ordinal) {
            1 -> {
                setRepairing(true)
                val remaining = value.repairEndsAt - System.currentTimeMillis()
                if (remaining < 0) return

                // Integer division drops the partial second. For example, 65,500 ms remaining
                // gives 65. If the end time has already passed, no timer is started.
                var secondsLeft = remaining / 1000

                timerJob?.cancel()
                // ticker(1000, 0) fires its first tick at once and then one tick each second. With
                // 65 seconds left the screen shows 65 down to 0 over 66 ticks.
                timerJob = ticker(1000L, 0L)
                // counts down the remaining repair time once per second
                viewModelScope.launch {
                    val channel = timerJob ?: return@launch
                    for (tick in channel) {
                        // Copies the count into a val, so the state lambda keeps this tick's
                        // value.
                        val left = secondsLeft
                        updateState { it.copy(timer = left) }
                        // When the count reaches zero, it shows 0, closes the channel and asks for
                        // a load of the finished city.
                        if (left <= 0L) {
                            channel.cancel()
                            startLoading()
                            break
                        }
                        secondsLeft--
                    }
                }
            }

            2, 3 -> startLoading()
            else -> setRepairing(false)
        }

    }

    fun startLoading() {
        if (loadRequested) {
            return
        }

        loadRequested = true
        viewModelScope.launch {
            fetchCityData(this@CityViewModel, publicState.value.city.key, false)
        }
    }

    // Back and Refresh are forwarded as events. Finish runs a forced fetch of the current city.
    fun onAction(action: CityAction) {
        when (action) {
            CityAction.Back -> sendEvent(ActionType.Back)
            CityAction.Refresh -> sendEvent(ActionType.Refresh)
            CityAction.Repair -> viewModelScope.launch {
                checkBalance(this@CityViewModel, 0.0, MoneyType.Coins)
            }

            CityAction.Speedup -> viewModelScope.launch {
                checkBalance(this@CityViewModel, 0.0, MoneyType.Money)
            }

            CityAction.Finish -> viewModelScope.launch {
                fetchCityData(this@CityViewModel, publicState.value.city.key, true)
            }
        }
    }

    /**
     * The screen's repair buttons: up to [times] of the city's injuries, all of them when null, paid in coins; the
     * renovation of a city not yet bought is its purchase from the world's objects client, after which the city store
     * reloads the map's cities. Too few coins come back as the not-enough-money text, the server's refusal as its own
     * message.
     */
    fun repair(times: Int? = null) {
        val repairState = publicState.value
        // The count is capped at the injury count. With instantRenovationCoins 40.0 and 5
        // injuries, times 3 costs 120.0, and times null or 8 costs 200.0.
        val cost = repairState.instantRenovationCoins * minOf(times ?: repairState.injuries, repairState.injuries)
        viewModelScope.launch {
            // The order matters. The balance is checked before buying, the local balance is
            // lowered only after buy returns, and then the cities sync. A failure at any step
            // skips the steps after it.
            runCatching {
                checkBalance(this@CityViewModel, cost, MoneyType.Coins)
                deps.repairCityUseCase.buy(repairState.city.key, true, false)
                deps.coinsService.updateBalance(-cost)
                deps.dordeVoService.syncCities()
            }.onFailure {
                val message = if (it is NotEnoughMoneyException) deps.errorHandler.localization.getStringByKey(StringKeys.not_enough_money_title) else it.message
                sendEvent(DialogEventFlow.Event.Msg(message, it))
            }
        }
    }

    /** A rewarded ad's reward: the running repair sped up by the ad's boost minutes; a refusal comes back as a message. */
    fun repairWithRewardedAd() {
        val repairState = publicState.value
        viewModelScope.launch {
            // Boost minutes are turned into milliseconds: 15 minutes gives 900,000.
            runCatching { deps.speedUpRepairUseCase.fetchAndStore(repairState.city.key, repairState.boostMinutesDuration * 60_000L) }
                .onFailure { sendEvent(DialogEventFlow.Event.Msg(it.message, it)) }
        }
    }

    // Repeating the same value is ignored, so the three analytics reports fire once per change of
    // repair state.
    private fun setRepairing(value: Boolean) {
        if (repairing == value) {
            return
        }

        repairing = value

        if (value) {

            Analytics.report(InvestRepairingEvent.INSTANCE)
            EventLogger.log(InvestRepairing.investRepairing)
            AnalyticsTracker.trackScreen(RatingEvent.InvestRepairing)
        } else {

            Analytics.report(InvestRepairNeededEvent.INSTANCE)
            EventLogger.log(InvestRepairNeeded.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.InvestRepairNeeded)
        }
    }

    // Reads the current first value of the matching balance flow. Coins are compared as a Double.
    // The method throws NotEnoughMoneyException of that type when the balance is below cost, and
    // otherwise returns Unit.
    private suspend fun checkBalance(model: CityViewModel, cost: Double, type: MoneyType) {
        return when (type) {
            MoneyType.Coins -> {
                val coins = model.deps.coinsService.balance.first()
                if (coins.toDouble() < cost) {
                    throw NotEnoughMoneyException(MoneyType.Coins)
                } else {
                    Unit
                }
            }

            MoneyType.Money -> {
                val balance = model.deps.calculationService.balance.first()
                if (balance < cost) {
                    throw NotEnoughMoneyException(MoneyType.Money)
                } else {
                    Unit
                }
            }
        }
    }

    // Failures are logged, never rethrown. Only non-forced fetches write the city's prices into state.
    suspend fun fetchCityData(model: CityViewModel, cityName: String, force: Boolean) {

        // Only the getCityDetails call is wrapped. Its success updates state when not forced, and
        // its failure goes to the logger.
        val result = runCatching { deps.speedUpRepairUseCase.dordeVoRepository.getCityDetails(cityName, null) }
        if (result.isSuccess) {
            val repair = result.getOrThrow()
            if (!force) {
                updateState(CityDataMapper(repair.city.toCityData()))
            }
        }

        result.exceptionOrNull()?.let {
            deps.logger.logException(it)
        }
    }
}
