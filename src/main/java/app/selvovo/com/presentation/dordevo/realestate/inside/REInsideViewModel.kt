/*
 * Backs the inside view of one city, picked by the "city_key" argument, and turns user actions
 * into purchases, upgrades and navigation effects. Flows started in init feed applyState, which
 * rebuilds the thing maps, restarts the upgrade countdown and calls updateLevels to recompute the
 * current level, next level and upgrade price from levelConfigs and levelPrices. Purchases and the
 * city upgrade share the busy flag. They check the balance through ensureAffordable and open the
 * marketplace on NotEnoughMoneyException. Observers for the wallet, updates and hint settings
 * start only when currentState.guest is true.
 */
package app.selvovo.com.presentation.dordevo.realestate.inside

import C1.CityStateData
import C1.CityThingData
import H4.REInsideDeps
import Lb.ticker
import Y0.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.presentation.dordevo.models.CityLevel
import app.selvovo.com.presentation.dordevo.models.CityThing
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import kotlin.math.ceil
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import q2.calculateLevel
import q4.BuildingType
import q4.CityKey
import t4.BuyThingAction
import t4.OpenChestsAction
import t4.OpenMarketplaceEffect
import t4.REInsideAction
import t4.REInsideActions
import t4.REInsideEffect
import t4.REInsideEffects
import t4.REInsideState
import t4.SelectThingAction
import t4.ShowLevelsEffect

class REInsideViewModel(
    savedStateHandle: SavedStateHandle,
    val deps: REInsideDeps
) : BaseViewModel<REInsideState, REInsideAction, REInsideEffect>(
    initialState = REInsideState(
        false,
        CityKey.entries.first { it.key == savedStateHandle.get<String>("city_key") },
        emptyMap(),
        null,
        0,
        0,
        false,
        emptyMap(),
        savedStateHandle.get<String>("user_name"),
        savedStateHandle.get<String>("user_id") == null,
        0.0,
        0.0,
        0L,
        0,
        0,
        0.0,
        0,
        0,
        0.0,
        0,
        false,
        emptyMap(),
        true,
        0.0,
        emptyList()
    )
) {
    val userId: String? = savedStateHandle.get<String>("user_id")

    // Rebuilt on every applyState; it is used to look up levels in updateLevels and is passed
    // along in ShowLevelsEffect.
    var cityLevels: List<CityLevel> = emptyList()
    var cityThings: List<CityThing> = emptyList()

    var pendingKeys: Set<BuildingType> = emptySet()

    // Holds the running countdown so that each applyState can cancel the previous one before it
    // starts a new one.
    private var tickerJob: Job? = null

    init {
        // A null or false argument emits nothing; true emits the suggestion once for each view
        // model instance.
        if (savedStateHandle.get<Boolean>("suggest_continent_openning") == true) {
            viewModelScope.launch {
                emitEffect(REInsideEffects.SuggestContinentOpening)
            }
        }
        val cityKey = currentState.city.key
        viewModelScope.launch {
            // Every city emission goes through applyState, which drops data whose key differs from
            // this screen's city.
            deps.federationRepository.observeCity(cityKey).collect { applyState(it) }
        }
        val pricesCityKey = currentState.city.key
        viewModelScope.launch {
            deps.federationRepository.observeLevelPrices(pricesCityKey).collect { prices ->
                updateState { it.copy(levelPrices = prices) }
            }
        }
        viewModelScope.launch {
            deps.federationRepository.observeLevelConfigs().collect { configs ->
                updateState { it.copy(levelConfigs = configs) }
            }
        }
        if (currentState.guest) {
            val coinsRepository = deps.coinsRepository
            coinsRepository.refresh()
            coinsRepository.coinsState.asStateFlow()
                .onEach { coins -> updateState { it.copy(coins = coins) } }
                .launchIn(viewModelScope)
            viewModelScope.launch {
                deps.userRepository.userState.asStateFlow().collect { user ->
                    updateState { it.copy(money = user.money) }
                }
            }
            // Each update, and each event-bus event below, only triggers a coins refresh; the new
            // value then arrives through the coinsState observer above.
            deps.updatesSource.updates
                .onEach { deps.coinsRepository.refresh() }
                .launchIn(viewModelScope)
            deps.eventBus.events.asSharedFlow()
                .onEach { deps.coinsRepository.refresh() }
                .launchIn(viewModelScope)
            val store = deps.settings.holder.store
            val tutorialShown = store.tutorialShown
            val hintShown = store.hintShown
            // The hint is visible only when the tutorial was shown and the hint was not: tutorial
            // true with hint false gives true, and every other pair gives false.
            combine(hintShown, tutorialShown) { hint, tutorial ->
                !hint && tutorial
            }.onEach { visible ->
                updateState { it.copy(hintVisible = visible) }
            }.launchIn(viewModelScope)
            viewModelScope.launch {
                deps.userRepository.refresh()
            }
        }
    }

    fun applyState(data: CityStateData) {
        if (data.info.key != currentState.city.key) return
        cityLevels = data.levels.map { level -> CityLevel(level.multiplier, level.max, level.number) }
        cityThings = data.things.map { thing -> CityThing(thing.name, thing.level, thing.count, thing.maxCount, data.level) }
        val things = data.things.map { thing -> CityThing(thing.name, thing.level, thing.count, thing.maxCount, data.level) }
        val knownKeys = BuildingType.entries.map { it.key }.toSet()
        // A thing is kept only when its name, uppercased, is among the BuildingType keys; it is
        // then stored under the BuildingType from valueOf.
        val thingsByType = things
            .filter { it.city.uppercase() in knownKeys }
            .associateBy { BuildingType.valueOf(it.city.uppercase()) }
        updateState { it.copy(cityThings = thingsByType) }
        // The fresh emission is converted back to data form, so levels are computed from this
        // emission and not from earlier state.
        updateLevels(things.map { thing -> CityThingData(thing.city, thing.level, thing.count, thing.maxCount) })
        tickerJob?.cancel()
        // remaining is the number of milliseconds until upgradeEndTime; at zero or below no
        // countdown starts, and the previous one is already cancelled.
        val remaining = data.info.upgradeEndTime - System.currentTimeMillis()
        if (remaining > 0L) {
            // Integer division drops the partial second, and each tick subtracts one: 4500 ms
            // gives 4, then the ticks show 3, 2, 1 and 0.
            var secondsLeft = remaining / 1000
            val ticks = ticker(1000L, 0L)
            tickerJob = viewModelScope.launch {
                try {
                    for (tick in ticks) {
                        secondsLeft -= 1
                        updateState { it.copy(upgradeSecondsLeft = secondsLeft) }
                        if (secondsLeft <= 0L) {
                            // Cancelling the channel ends the for loop after the zero value has
                            // been published.
                            ticks.cancel()
                        }
                    }
                } finally {
                    // Also stops the ticker when tickerJob is cancelled by a newer applyState or
                    // when the scope ends.
                    ticks.cancel()
                }
            }
        }
    }

    // Reads the balance once through first() and throws NotEnoughMoneyException, tagged with the
    // currency, when the balance is below amount; an equal balance passes. Coins are compared as
    // Double.
    suspend fun ensureAffordable(amount: Double, moneyType: MoneyType) {
        when (moneyType) {
            MoneyType.Money -> {
                val user = deps.userRepository.userState.asStateFlow().first()
                if (user.money < amount) {
                    throw NotEnoughMoneyException(MoneyType.Money)
                }
            }

            MoneyType.Coins -> {
                val coins = deps.coinsRepository.coinsState.asStateFlow().first()
                if (coins.toDouble() < amount) {
                    throw NotEnoughMoneyException(MoneyType.Coins)
                }
            }
        }
    }

    fun purchase(thing: CityThing, type: MoneyType, openitionAttempt: Boolean) {
        // With no price for the thing's level nothing happens. The price supplies both the amount
        // that is checked and the count that is bought in the chosen currency.
        val price = currentState.levelPrices[thing.level] ?: return
        val (amount, count) = when (type) {
            MoneyType.Money -> price.moneyPrice to price.moneyCount
            MoneyType.Coins -> price.coinsPrice to price.coinsCount
        }
        // busy blocks a second purchase or upgrade while one is running, and the finally block
        // clears it whatever the outcome.
        if (currentState.busy) return
        updateState { it.copy(busy = true) }
        viewModelScope.launch {
            try {
                ensureAffordable(amount, type)
                deps.federationRepository.purchaseCityThing(thing, count, type, openitionAttempt)
            } catch (exception: NotEnoughMoneyException) {
                emitEffect(
                    OpenMarketplaceEffect(
                        if (type == MoneyType.Money) MarketplaceSection.Money else MarketplaceSection.Coins
                    )
                )
            } finally {
                updateState { it.copy(busy = false) }
            }
        }
    }

    fun handleAction(action: REInsideAction) {
        when (action) {
            // Works like back: it first clears the selected level, and it closes the screen only
            // when no level is selected.
            REInsideActions.Noop -> if (currentState.level != null) {
                updateState { it.copy(level = null) }
            } else {
                emitEffect(REInsideEffects.Close)
            }

            is SelectThingAction -> {
                // Selection is ignored when no cities are available or when guest is false;
                // otherwise the kind goes into state and is saved through uiStateRepository.
                if (currentState.availableCitiesCount == 0) return
                if (!currentState.guest) return
                val kind = action.kind
                updateState { it.copy(level = kind) }
                viewModelScope.launch {
                    deps.uiStateRepository.saveSelectedThing(kind)
                }
            }

            is OpenChestsAction -> {
                updateState { it.copy(dialogVisible = false) }
                emitEffect(OpenMarketplaceEffect(MarketplaceSection.Chests))
            }

            REInsideActions.Refresh -> updateState { it.copy(dialogVisible = true) }

            is BuyThingAction -> {
                // level holds the selected BuildingType. When none is selected, or no thing exists
                // for it, the buy is ignored.
                val thing = currentState.cityThings[currentState.level] ?: return
                purchase(thing, action.moneyType, false)
            }

            REInsideActions.Sell -> emitEffect(ShowLevelsEffect(cityLevels, currentState.cityLevel))

            REInsideActions.Coins -> emitEffect(OpenMarketplaceEffect(MarketplaceSection.Coins))

            REInsideActions.Money -> emitEffect(OpenMarketplaceEffect(MarketplaceSection.Money))

            REInsideActions.Unlock -> updateState { it.copy(dialogVisible = false) }

            REInsideActions.Buy -> {
                val thing = currentState.cityThings[currentState.level] ?: return
                // Always pays with Money and passes true for openitionAttempt, while
                // BuyThingAction uses the chosen currency and passes false.
                purchase(thing, MoneyType.Money, true)
            }

            REInsideActions.Upgrade -> if (!currentState.busy) {
                updateState { it.copy(busy = true) }
                // The price is captured when the action arrives, while upgradeCity reads
                // currentState.city later inside the coroutine.
                val upgradePrice = currentState.upgradePrice
                viewModelScope.launch {
                    try {
                        ensureAffordable(upgradePrice, MoneyType.Coins)
                        deps.federationRepository.upgradeCity(currentState.city)
                    } catch (exception: NotEnoughMoneyException) {
                        emitEffect(OpenMarketplaceEffect(MarketplaceSection.Coins))
                    } finally {
                        updateState { it.copy(busy = false) }
                    }
                }
            }
        }
    }

    fun updateLevels(things: List<CityThingData>) {
        // first throws when calculateLevel returns a level number that cityLevels does not
        // contain.
        val progress = calculateLevel(things, currentState.levelConfigs)
        val level = cityLevels.first { it.number == progress.level }
        // The next level number stays at the current one once the last level is reached
        val nextNumber = level.number + if (cityLevels.size > level.number) 1 else 0
        // When no level has nextNumber, the multiplier of the last level is used instead.
        val nextMultiplier = (cityLevels.firstOrNull { it.number == nextNumber } ?: cityLevels.lastOrNull())?.multiplier
        val price = currentState.levelPrices[level.number]
        val coinsPrice = price?.coinsPrice ?: 0.0
        val coinsCount = price?.coinsCount ?: 1
        // Only things at the lowest level count toward the upgrade price; minOf throws on an empty
        // list.
        val minLevel = things.minOf { it.level }
        // Each such thing needs ceil((maxCount - count) / coinsCount) buys. For example, maxCount
        // 10, count 3 and coinsCount 3 give 3 steps, which adds 15.0 at a coinsPrice of 5.0. With
        // no price the cost is 0.
        val steps = things
            .filter { it.level == minLevel }
            .sumOf { ceil((it.maxCount - it.count).toFloat() / coinsCount).toInt() }
        val upgradeCost = steps * coinsPrice
        val thingsByName = things.associateBy { it.name }
        // Entries keep their type and city level but take level and counts from the data whose
        // name equals the type key; types with no data stay unchanged.
        val updated = currentState.cityThings.mapValues { (type, thing) ->
            val data = thingsByName[type.key]
            if (data == null) {
                thing
            } else {
                CityThing(thing.city, data.level, data.count, data.maxCount, thing.cityLevel)
            }
        }
        cityThings = updated.values.toList()
        updateState {
            it.copy(
                cityThings = updated,
                cityLevel = progress.level,
                nextLevel = nextNumber,
                nextLevelMultiplier = nextMultiplier ?: level.multiplier,
                upgradePrice = upgradeCost
            )
        }
    }
}
