/*
 * Drives the outside screen of one real-estate city. The starting state comes from navigation
 * arguments, and the city is requested from estateRepository. Every CityDto arriving on the
 * repository's cityUpdates flow passes through applyState, which caches the level and thing lists,
 * updates the state and restarts a one-second countdown. For the viewing user's own city, the coin
 * balance, money and event-triggered reloads are also folded into state. Purchases check the
 * balance with checkBalance before asking the repository to upgrade, and openUpgrade builds its
 * effect from the cached lists.
 */
package app.selvovo.com.presentation.dordevo.realestate.outside

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.presentation.dordevo.models.CityLevel
import app.selvovo.com.presentation.dordevo.models.CityThing
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import base.BaseViewModel
import city.CityIds
import di.ServiceContainer
import dto.CityDto
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import outside.REOutsideAction
import outside.REOutsideEffect
import outside.REOutsideState

class REOutsideViewModel(
    savedStateHandle: SavedStateHandle,
    val deps: ServiceContainer
) : BaseViewModel<REOutsideState, REOutsideAction, REOutsideEffect>(
    initialState(savedStateHandle)
) {
    /**
     * Null when the screen shows the user's own city; initialState derives isOwner from the same
     * absence, and loadCity receives this value as it is.
     */
    val userId: String? = savedStateHandle["user_id"]

    /**
     * Replaced on every accepted applyState and empty until the first city arrives; until then
     * AddContinent carries an empty list and openUpgrade sends a price of 0.
     */
    var cityLevels: List<CityLevel> = emptyList()
    var cityThings: List<CityThing> = emptyList()

    /**
     * Kept so the next applyState can cancel the running countdown, which ends the old coroutine's
     * loop and leaves one countdown writing secondsLeft.
     */
    private var countdownTicks: ReceiveChannel<Unit>? = null

    init {
        val cityKey = state.value.city.key
        // The result is not used here; the loaded city comes back through cityUpdates, which is
        // collected below.
        viewModelScope.launch { deps.estateRepository.loadCity(cityKey, userId) }

        // Live balance updates and event reloads are only followed for the user's own city
        if (state.value.isOwner) {
            val coinsRepository = deps.coinsRepository
            coinsRepository.refresh()
            coinsRepository.coins.asStateFlow()
                .onEach { coins -> reduce { it.copy(coins = coins) } }
                .launchIn(viewModelScope)

            viewModelScope.launch {
                deps.userRepository.user.collect { user -> reduce { it.copy(money = user.money) } }
            }

            // Each event reloads this city, and the reloaded data also arrives through
            // cityUpdates.
            deps.events.flow
                .onEach { deps.estateRepository.loadCity(cityKey, userId) }
                .launchIn(viewModelScope)
        }

        // Collected for owners and visitors alike; the flow may carry other cities, which
        // applyState filters out.
        deps.estateRepository.cityUpdates.asSharedFlow()
            .onEach { applyState(it) }
            .launchIn(viewModelScope)
    }

    fun applyState(data: CityDto) {
        // Drops updates for any other city, so lists, state and countdown always describe the city
        // this screen was opened for.
        if (data.info.key != state.value.city.key) return

        cityLevels = data.levels.map { CityLevel(it.price, it.income, it.level) }
        cityThings = data.things.map { CityThing(it.key, it.level, it.maxLevel, it.price, data.stage) }

        // Null when no entry in levels matches data.level, and withCity then receives null.
        val currentLevel = data.levels.firstOrNull { it.level == data.level }
        reduce { it.withCity(data, currentLevel) }

        // Example: an endTime 65,500 ms ahead gives 65 seconds; the ticker's zero initial delay
        // fires at once, so 64 shows right away, and the ticker is cancelled after the tick that
        // writes 0. A time already past cancels the old countdown and starts none.
        val timeLeft = data.info.endTime - System.currentTimeMillis()
        countdownTicks?.cancel()
        countdownTicks = null
        if (timeLeft > 0L) {
            var seconds = timeLeft / 1000
            val ticks = ticker(1000L, 0L)
            countdownTicks = ticks
            viewModelScope.launch {
                for (tick in ticks) {
                    seconds--
                    reduce { it.copy(secondsLeft = seconds) }
                    if (seconds <= 0L) ticks.cancel()
                }
            }
        }
    }

    /**
     * Reads the current balance once; an equal balance passes, only a strictly smaller one throws,
     * and the exception names the currency that fell short.
     */
    suspend fun checkBalance(amount: Double, type: MoneyType) {
        when (type) {
            MoneyType.Money -> {
                if (deps.userRepository.user.asStateFlow().first().money < amount) {
                    throw NotEnoughMoneyException(MoneyType.Money)
                }
            }

            MoneyType.Coins -> {
                if (deps.coinsRepository.coins.asStateFlow().first() < amount) {
                    throw NotEnoughMoneyException(MoneyType.Coins)
                }
            }
        }
    }

    fun purchase(type: MoneyType) {
        reduce { it.copy(isLoading = true) }

        // Price and city are read before the coroutine runs, so the purchase uses the values in
        // state when the action was taken.
        val price = when (type) {
            MoneyType.Money -> state.value.moneyPrice
            MoneyType.Coins -> state.value.coinsPrice
        }
        val city = state.value.city

        viewModelScope.launch {
            try {
                checkBalance(price, type)
                deps.estateRepository.upgrade(city, type)
            } catch (e: NotEnoughMoneyException) {
                reduce { it.copy(isLoading = false) }
            }
        }
    }

    fun onAction(action: REOutsideAction) {
        when (action) {
            REOutsideAction.Achievements -> sendEffect(REOutsideEffect.Achievements)
            REOutsideAction.AddContinent -> sendEffect(REOutsideEffect.AddContinent(cityLevels, state.value.level))
            REOutsideAction.PayWithMoney -> purchase(MoneyType.Money)
            REOutsideAction.PayWithCoins -> purchase(MoneyType.Coins)
            REOutsideAction.Information -> sendEffect(REOutsideEffect.Information)
            REOutsideAction.Upgrade -> openUpgrade(false)
            REOutsideAction.Coins -> sendEffect(REOutsideEffect.Marketplace(MarketplaceSection.Coins))
            REOutsideAction.Money -> sendEffect(REOutsideEffect.Marketplace(MarketplaceSection.Money))
        }
    }

    fun openUpgrade(boost: Boolean) {
        // Only the owner may open the upgrade, and only while canUpgrade is set; boost is passed
        // through unchanged.
        if (!state.value.isOwner) return
        if (!state.value.canUpgrade) return

        // Example: with five entries in cityLevels, level 3 gives target 4, but level 6 exceeds
        // the list size and stays 6.
        val targetLevel = state.value.level + if (cityLevels.size >= state.value.level) 1 else 0
        // Falls back to the last level's price when the current level is out of range
        val boostPrice = (cityLevels.getOrNull(state.value.level) ?: cityLevels.lastOrNull())?.price

        // A null price, which happens only when cityLevels is empty, is sent as 0, and toInt
        // truncates any fraction, so 12.9 becomes 12.
        sendEffect(
            REOutsideEffect.Upgrade(
                state.value.city,
                cityThings,
                targetLevel,
                boostPrice?.toInt() ?: 0,
                boost
            )
        )
    }

    companion object {
        // Builds the initial state from the navigation arguments
        fun initialState(savedStateHandle: SavedStateHandle): REOutsideState {
            val cityKey = savedStateHandle.get<String>("city_key")
            // A string city_key must match a CityIds key exactly; without it the CityIds value
            // stored under city is used, and the !! throws a NullPointerException when neither
            // yields a city.
            val city = (if (cityKey != null) {
                CityIds.values().firstOrNull { it.key == cityKey }
            } else {
                savedStateHandle.get<CityIds>("city")
            })!!
            val isOwner = savedStateHandle.get<String>("user_id") == null
            val userName = savedStateHandle.get<String>("user_name")
            return REOutsideState(
                isOwner, userName, false, city, 0.0, 0, 0, 0.0, 0, false, 0.0, 0.0, 0L, 0, 0
            )
        }
    }
}
