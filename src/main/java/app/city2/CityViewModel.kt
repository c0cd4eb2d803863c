/*
 * A screen model for one city: it loads the city's levels and things, shows the owner's coin and
 * money balances, counts rent time down, buys the city with either currency and sends events that
 * open the inside view or marketplace sections. The init block starts every stream, and all city
 * data goes through applyCityData, which fills the levels and things lists. emitCityState and
 * onAction read those lists later. The displayed state is changed only through updateState, and
 * one-off navigation goes out through sendEvent.
 */
package app.city2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.city.City
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.presentation.dordevo.models.CityLevel
import app.selvovo.com.presentation.dordevo.models.CityThing
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import app.geo.IECityDetails as CityDetails
import app.dordevo.repair.RepairDependencies
import app.geo.CityFlag
import app.geo.GeoPosition
import app.geo.LevelCounter
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.StateViewModel

/**
 * The first state argument is true only when no "user_id" was saved, so that case is treated as
 * the owner. The readCity result is forced non-null, so construction throws when neither a
 * matching key nor a city object is saved.
 */
class CityViewModel(
    savedStateHandle: SavedStateHandle,
    val deps: RepairDependencies
) : StateViewModel<CityState>(
    CityState(
        savedStateHandle.get<String>("user_id") == null,
        savedStateHandle.get<String>("user_name"),
        false,
        readCity(savedStateHandle)!!,
        0.0,
        0,
        0,
        0.0,
        0,
        false,
        0.0,
        0.0,
        0L,
        0,
        0
    )
) {

    /**
     * Passed to getCityDetails and stays null for the owner.
     */
    val userId: String? = savedStateHandle.get<String>("user_id")
    /**
     * Kept in the order of details.levels; emitCityState indexes it by the current level.
     */
    private var levels: List<CityLevel> = emptyList()
    private var things: List<CityThing> = emptyList()
    /**
     * Holds the running rent countdown so that newer city data can cancel it before starting
     * another.
     */
    private var rentJob: Job? = null

    companion object {

        // The city comes either as its key or as the city itself
        fun readCity(savedStateHandle: SavedStateHandle): City? {
            val key = savedStateHandle.get<String>("city_key")
            return if (key != null) {
                // An unknown key gives null here and makes the constructor's forced non-null read
                // throw.
                City.values().firstOrNull { it.key == key }
            } else {
                savedStateHandle.get<City>("city")
            }
        }
    }

    init {
        val cityKey = publicState.value.city.key
        viewModelScope.launch {
            // One fetch of the city's details; applyCityData still checks the key.
            applyCityData(deps.speedUpRepairUseCase.dordeVoRepository.getCityDetails(cityKey, userId))
        }
        // Balance streams, selected-city updates and bus events are collected only for the owner;
        // a visitor gets just the one fetch above.
        if (publicState.value.isOwner) {
            deps.coinsService.refresh()
            deps.coinsService.balance
                .onEach { coins -> updateState { it.copy(coins = coins.toDouble()) } }
                .launchIn(viewModelScope)
            viewModelScope.launch {
                deps.calculationService.stats.collect { stats -> updateState { it.copy(balance = stats.availableBalance) } }
            }
            deps.dordeVoService.selectedCityDetails.filterNotNull()
                .onEach { applyCityData(it) }
                .launchIn(viewModelScope)
            // Each event re-sends the inside-city state with suggestContinentOpening set to true.
            deps.eventBus.buffer
                .onEach { emitCityState(true) }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Details for any other city key are ignored, which matters because selectedCityDetails may
     * emit a city other than this one.
     */
    private fun applyCityData(details: CityDetails) {
        if (details.city.key == this.publicState.value.city.key) {
            // Only GeoPosition entries become levels; other entry types are dropped, so list
            // indexes can differ from details.levels.
            val levels = details.levels.filterIsInstance<GeoPosition>().map { position ->
                CityLevel(position.latitude, position.longitude, position.accuracy)
            }
            this.levels = levels
            val things = details.things.filterIsInstance<LevelCounter>().map { counter ->
                with(counter) {
                    CityThing(key, level, count, limit, details.maxLevel)
                }
            }
            this.things = things
            // The current level is the entry whose accuracy equals currentLevel. With no match,
            // moneyPrice becomes 0.0.
            val currentLevel = details.levels.filterIsInstance<GeoPosition>().firstOrNull { position ->
                position.accuracy == details.currentLevel
            }
            // The city counts as bought for any status other than Blocked or Unavailable.
            updateState {
                it.copy(
                    loading = false,
                    level = details.currentLevel,
                    moneyPrice = currentLevel?.latitude ?: 0.0,
                    isAlreadyBought = details.city.status != CityFlag.Blocked && details.city.status != CityFlag.Unavailable
                )
            }
            // Example: 5500 ms left gives secondsLeft 5; since the first tick comes at once, the
            // state shows 4, 3, 2, 1, 0 and then stops.
            val rentLeftMs = (details.city.rentFinishedAt - System.currentTimeMillis())
            // When the rent has already ended, no new countdown starts.
            if (rentLeftMs > 0) {
                var secondsLeft = rentLeftMs / 1000
                rentJob?.cancel()
                rentJob = viewModelScope.launch {
                    val ticker = ticker(delayMillis = 1000L, initialDelayMillis = 0L)
                    try {
                        // counts the remaining rent time down once per second
                        for (tick in ticker) {
                            secondsLeft--
                            updateState { it.copy(preparingTimeLeft = secondsLeft) }
                            if (secondsLeft <= 0L) break
                        }
                    } finally {
                        // Stops the ticker channel once the countdown reaches zero or is cancelled.
                        ticker.cancel()
                    }
                }
            }
        }
    }

    /**
     * The loading flag is cleared here only on the not-enough-money path.
     */
    fun purchase(currency: MoneyType) {
        updateState { it.copy(loading = true) }
        val price = when (currency) {
            // Coins are priced by coinsPrice and money by moneyPrice.
            MoneyType.Coins -> publicState.value.coinsPrice.toDouble()
            MoneyType.Money -> publicState.value.moneyPrice
        }
        val city = publicState.value.city
        viewModelScope.launch {
            try {
                // The balance is checked before repair, so a shortfall throws before anything is
                // repaired or charged.
                checkBalance(price, currency)
                deps.repairCityUseCase.repair(city.key, System.currentTimeMillis())
                // Money is taken by lowering the calculation service's balance value directly, and
                // coins through updateBalance with a negative amount.
                when (currency) {
                    MoneyType.Money -> deps.calculationService.balance.value -= price
                    MoneyType.Coins -> deps.coinsService.updateBalance(-price)
                }
                deps.dordeVoService.syncCities()
            } catch (e: NotEnoughMoneyException) {
                updateState { it.copy(loading = false) }
                sendEvent(
                    SectionAction(
                        if (currency == MoneyType.Money) MarketplaceSection.Money else MarketplaceSection.Coins
                    )
                )
            }
        }
    }

    /**
     * Each balance is the first value its flow yields, so this suspends until one is available.
     */
    private suspend fun checkBalance(amount: Double, type: MoneyType) {
        val balance = when (type) {
            MoneyType.Money -> deps.calculationService.stats.first().availableBalance
            MoneyType.Coins -> deps.coinsService.balance.first().toDouble()
        }
        // The comparison is strict, so a balance exactly equal to the price passes.
        if (balance < amount) {
            throw NotEnoughMoneyException(type)
        }
    }

    fun emitCityState(insideCityAction: Boolean) {
        val modelState = publicState.value

        // As Owner && Completed Purchase
        if (!modelState.isOwner || !modelState.isAlreadyBought) return
        // Example: level 1 with 3 levels gives nextLevel 2; level 3 with 3 levels gives 4; level 4
        // with 3 levels stays 4.
        val level = modelState.level + if (levels.size >= modelState.level) 1 else 0
        val currentLevel =
            levels.getOrNull(modelState.level) ?: levels.lastOrNull()
        sendEvent(
            InsideCityAction(
                city = modelState.city,
                things = things,
                nextLevel = level,
                nextRent = currentLevel?.cost?.toInt() ?: 0,
                suggestContinentOpening = insideCityAction
            )
        )
    }

    /**
     * The else branch covers every OutsideClick value not listed and sends the rent rules with the
     * levels and current level.
     */
    fun onAction(action: OutsideClick) = when (action) {
        OutsideClick.REAL_ESTATE_ICON -> sendEvent(OutsideEvent.OPEN_BOUGHT_DIALOG)
        OutsideClick.OPEN_INSIDE -> emitCityState(insideCityAction = false)
        OutsideClick.COINS_BALANCE -> sendEvent(SectionAction(MarketplaceSection.Coins))
        OutsideClick.MONEY_BALANCE -> sendEvent(SectionAction(MarketplaceSection.Money))
        OutsideClick.BUY_WITH_MONEY -> purchase(MoneyType.Money)
        OutsideClick.BUY_WITH_COINS -> purchase(MoneyType.Coins)
        OutsideClick.BACK -> sendEvent(OutsideEvent.CLOSE)
        else -> sendEvent(RentRulesAction(levels, publicState.value.level))
    }
}
