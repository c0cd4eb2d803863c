/*
 * Holds the screen state for one city and turns service flows and user actions into state updates
 * and one-off events. At construction it syncs and selects the city, then feeds every matching
 * city-details emission into applyCityData. applyCityData rebuilds the level and thing lists and
 * calls setThings, which works out the current level, the next level and the level-up price. The
 * owner-only collectors set up in init keep coins, balance, limits, thing prices, cooldowns and
 * settings current. Purchases and level-ups share one buying flag, check the balance first and
 * send the user to a marketplace section when money runs short. applyCityData must fill cityLevels
 * before setThings runs, because setThings looks the current level up in that list.
 */
package app.payments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.presentation.dordevo.models.CityLevel
import app.selvovo.com.presentation.dordevo.models.CityThing
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import app.analytics.ActionName
import app.analytics.AnalyticsTracker as Analytics
import ui.StateViewModel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import levelprogress.Levels as LimitsLockState
import app.dordevo.state.DordeVoDependencies
import app.geo.IECityDetails as CityDetails
import app.geo.LevelCounter
import app.city.City
import app.city.Thing
import kotlin.math.ceil

/**
 * The initial State is built by position from saved-state values; the city must have a key equal
 * to "city_key" or first throws NoSuchElementException, and the other fields start empty or zero
 * until the flows fill them.
 */
class CityViewModel(
    handle: SavedStateHandle,
    private val deps: DordeVoDependencies,
) : StateViewModel<State>(
    State(
        false,
        City.entries.first { it.key == handle.get<Any>("city_key") },
        emptyMap(),
        null,
        0,
        0,
        false,
        emptyMap(),
        handle.get<String>("user_name"),
        handle.get<String>("user_id") == null,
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
        emptyMap(),
    )
) {

    val state get() = publicState

    // Only an explicit true turns on the suggestion; a missing or null value counts as false.
    private val suggestContinentOpening = handle.get<Boolean?>("suggest_continent_openning") == true

    private val userId = handle.get<String>("user_id")

    // Kept in list order; emitLevelDuration compares each entry with the one before it, and
    // setThings needs the summarized level to be present here.
    private var cityLevels = emptyList<CityLevel>()
    private var cityThings = emptyList<CityThing>()

    private var pendingKeys = emptySet<String>()

    // The counters most recently passed to setThings; calculateCost reads them.
    private var things: List<LevelCounter> = emptyList()

    // At most one rent countdown runs at a time; applyCityData cancels the old one before starting
    // a new one.
    private var rentCountdown: Job? = null

    init {
        if (suggestContinentOpening) {
            viewModelScope.launch {
                sendEvent(ViewAction.suggestContinentOpening)
            }
        }

        // The key is read once, and every later emission is filtered against it.
        val id = state.value.city.key

        // Sync and select run in one coroutine, so the city is selected only after syncCities
        // returns.
        viewModelScope.launch {
            deps.dordeVoService.syncCities()
            deps.dordeVoService.selectCity(id)
        }
        viewModelScope.launch {
            // Searches the city keys of every group; an emission without this key is skipped and
            // the current city stays in state.
            deps.dordeVoService.cities.collect { cities ->
                val city = cities.values.flatMap { it.cities.keys }.firstOrNull { it.key == id } ?: return@collect
                updateState { state ->
                    state.copy(
                        city = city,
                    )
                }
            }
        }

        viewModelScope.launch {
            deps.dordeVoService.selectedCityDetails.collect {
                it ?: return@collect

                applyCityData(it)
            }
        }

        // Ownership is checked once at construction, so the collectors below are started only
        // then.
        if (state.value.isOwner) {
            deps.coinsService.refresh()
            deps.coinsService.balance
                .onEach { coins ->
                    updateState { it.copy(coins = coins) }
                }
                .launchIn(viewModelScope)
            viewModelScope.launch {
                deps.calculationService.balance.collect { money ->
                    updateState { it.copy(balance = money) }
                }
            }
            deps.dordeVoService.limits
                .onEach { limits ->
                    updateState { it.copy(levelLimits = limits) }
                }
                .launchIn(viewModelScope)
            deps.dordeVoService.thingLevels
                .onEach { levels ->
                    updateState { it.copy(thingLevels = levels) }
                }
                .launchIn(viewModelScope)
            // A one-value flow, so sound and vibration are both set to true once and never changed
            // afterwards.
            flowOf(true to true)
                .onEach { (soundEnabled, vibrationEnabled) ->
                    updateState {
                        it.copy(
                            soundEnabled = soundEnabled,
                            vibrationEnabled = vibrationEnabled,
                        )
                    }
                }
                .launchIn(viewModelScope)
            viewModelScope.launch {
                deps.dordeVoService.cooldowns.collect { cooldowns ->
                    updateState { it.copy(thingCooldowns = cooldowns) }
                }
            }
            viewModelScope.launch {
                deps.dordeVoService.data.collect {
                    // The key is read again on each emission, and details for other cities are
                    // ignored.
                    val currentCity = state.value.city.key
                    val city = it.firstOrNull { c -> c.city.key == currentCity }
                        ?: return@collect

                    applyCityData(city)
                }
            }
        }
    }

    // Both the selected-details collector and the data collector feed this method, so the check
    // below drops details for another city.
    private fun applyCityData(
        city: CityDetails,
    ) {
        if (city.city.key != state.value.city.key) return

        cityLevels = (city.levels as List<CityLevel>).map {
            CityLevel(
                cost = it.cost,
                bonus = it.bonus,
                level = it.level
            )
        }

        cityThings = (city.things as List<LevelCounter>).map {
            CityThing(
                key = it.key,
                level = it.level,
                currentAmount = it.count,
                upgradeAmount = it.limit,
                maxLevel = city.maxLevel,
            )
        }

        // The same conversion again, kept locally so it can be filtered into the typed things map
        // and turned back into counters for setThings.
        val thingList = (city.things as List<LevelCounter>).map {
            CityThing(
                key = it.key,
                level = it.level,
                currentAmount = it.count,
                upgradeAmount = it.limit,
                maxLevel = city.maxLevel,
            )
        }

        val thingNames = Thing.entries.map { it.key }.toSet()

        // Item keys are uppercased before lookup, so "house" is checked as "HOUSE"; items that
        // match no Thing key are dropped.
        val things = thingList.filter {
            thingNames.contains(it.key.uppercase())
        }.associateBy {
            Thing.valueOf(it.key.uppercase())
        }

        // The things map is replaced before setThings runs, because setThings merges the new
        // counters into this map.
        updateState { c ->
            c.copy(
                things = things,
            )
        }

        setThings(
            thingList.map {
                LevelCounter(
                    level = it.level,
                    count = it.currentAmount,
                    limit = it.upgradeAmount,
                    key = it.key
                )
            }
        )

        // Milliseconds until the rent ends; 90,500 ms gives 90 seconds. When the time is zero or
        // already past, no countdown starts and any running one is left alone.
        val end = city.city.rentFinishedAt - System.currentTimeMillis()

        if (end > 0) {
            rentCountdown?.cancel()
            var time = end / 1000
            // With zero initial delay the first tick arrives at once, so 90 is shown as 89
            // straight away.
            val secondTicker = ticker(1000L, 0L)
            // Counts the remaining rent time down once per second until it reaches zero
            rentCountdown = viewModelScope.launch {
                try {
                    for (tick in secondTicker) {
                        time = maxOf(time - 1, 0L)
                        updateState { c ->
                            c.copy(preparingTimeLeft = time)
                        }
                        if (time <= 0L) break
                    }
                } finally {
                    secondTicker.cancel()
                }
            }
        }
    }

    // Takes the current value of the matching balance flow and throws with the type that falls
    // short; a balance equal to the amount passes.
    suspend fun ensureAffordable(amount: Double, type: MoneyType) {
        when (type) {
            MoneyType.Money -> {
                val money = deps.calculationService.balance.first()

                if (money < amount) {
                    throw NotEnoughMoneyException(MoneyType.Money)
                }
            }

            MoneyType.Coins -> {
                val coins = deps.coinsService.balance.first()

                if (coins.toDouble() < amount) {
                    throw NotEnoughMoneyException(MoneyType.Coins)
                }
            }
        }
    }

    // Duration is the cost of the entry for this level minus the cost of the entry before it;
    // costs 100 then 250 give 150. The first entry or a level that is not listed gives 0.
    private fun emitLevelDuration(level: Int) {
        var duration = 0L
        for (index in cityLevels.indices) {
            val current = cityLevels[index]
            if (current.level == level) {
                val previous = cityLevels.getOrNull(index - 1)
                if (previous != null) {
                    duration = (current.cost - previous.cost).toLong()
                }
                break
            }
        }
        sendEvent(
            CityKeyItem(
                cityKey = state.value.city.key,
                rank = level,
                timeMillis = duration,
            )
        )
    }

    // Prices are looked up by the thing's level; with no entry the call returns silently. A null
    // type is a free purchase with price 0 and the Money count as power.
    fun buyThing(thing: CityThing, type: MoneyType?, fromCity: Boolean) {

        val thingLevel = state.value.thingLevels[thing.level] ?: return

        val price = when (type) {
            MoneyType.Money -> thingLevel.price
            MoneyType.Coins -> thingLevel.priceCoins
            null -> 0.0
        }
        val power = when (type) {
            MoneyType.Money -> thingLevel.count
            MoneyType.Coins -> thingLevel.coinsCount
            null -> thingLevel.count
        }

        // The buying flag blocks overlapping purchases; it is set before the coroutine starts and
        // cleared in finally.
        if (state.value.buying) {
            return
        }

        // Cooldowns are absolute timestamps, and a missing entry becomes 0, which counts as
        // expired. Money purchases wait for the first timestamp and free ones for the second,
        // while Coins purchases check neither.
        val (cooldown, freeCooldown) = state.value.thingCooldowns[thing.key] ?: (0L to 0L)

        if (cooldown - System.currentTimeMillis() > 0 && type == MoneyType.Money) {
            return
        }
        if (freeCooldown - System.currentTimeMillis() > 0 && type == null) {
            return
        }

        updateState { it.copy(buying = true) }
        viewModelScope.launch {
            try {
                // Free purchases skip the balance check.
                if (type != null) {
                    ensureAffordable(price, type)
                }
                deps.dordeVoService.buyThing(
                    key = thing.key,
                    type = type,
                    power = power,
                    freeCooldown = freeCooldown,
                    fromCity = fromCity,
                )
            } catch (e: NotEnoughMoneyException) {
                // On a shortage the matching marketplace section opens; other exceptions still
                // propagate after finally clears buying.
                sendEvent(
                    MarketplaceSectionItem(
                        if (type == MoneyType.Coins) MarketplaceSection.Coins else MarketplaceSection.Money
                    )
                )
            } finally {
                updateState { it.copy(buying = false) }
            }
        }
    }

    // Multiplies the level's coin price by the steps every counter at the lowest level needs to
    // reach its limit. Price 5, coinsCount 3 and remaining amounts 7 and 2 give
    // ceil(7/3)+ceil(2/3)=4 steps, so 20.0; with no counters the result is 0.
    fun calculateCost(level: Int): Double {

        val l = state.value.thingLevels[level]
        val cost = (l?.priceCoins ?: 0.0)
        val power = (l?.coinsCount ?: 1)

        val minimumLevel = things.minOfOrNull {
            it.level
        }

        val list = if (minimumLevel != null) {
            things.filter {
                it.level == minimumLevel
            }
        } else emptyList()

        val sameUpgradeLevel = list

        var count = 0
        sameUpgradeLevel.forEach {
            count += ceil((it.limit - it.count).toFloat() / power).toInt()
        }

        return cost * count
    }

    fun onAction(action: PaymentEvent) {
        val content = state.value

        when (action) {
            is FocusedThing -> {
                // Focus is accepted only from the owner and only once a non-zero level is set.
                if (content.level != 0 && content.isOwner) {
                    val thing = action.thing
                    updateState { it.copy(focusedThing = thing) }
                    viewModelScope.launch {
                        deps.dordeVoService.selectThing(thing)
                    }
                }
            }

            SimpleEvent.closeThing -> updateState { it.copy(focusedThing = null) }
            // The first back clears the focus; a back with nothing focused logs the event and
            // leaves.
            SimpleEvent.back -> {
                if (content.focusedThing != null) {
                    updateState { it.copy(focusedThing = null) }
                } else {
                    Analytics.trackEvent(ActionName.BoughtObjectOpenMap)
                    sendEvent(ViewAction.leave)
                }
            }

            SimpleEvent.openCoinsMarket -> sendEvent(MarketplaceSectionItem(MarketplaceSection.Coins))
            SimpleEvent.openMoneyMarket -> sendEvent(MarketplaceSectionItem(MarketplaceSection.Money))
            SimpleEvent.clearFocus -> updateState { it.copy(focusedThing = null) }
            SimpleEvent.openRentRules -> sendEvent(CityLevelsList(cityLevels, content.nextLevelId))
            // Reuses the buying flag, so a level-up cannot overlap a purchase.
            SimpleEvent.levelUp -> {
                if (content.buying) {
                    return
                }

                updateState { it.copy(buying = true) }
                // The price comes from the last setThings run.
                val price = state.value.lvlUpPrice
                viewModelScope.launch {
                    try {
                        ensureAffordable(price, MoneyType.Money)
                        deps.dordeVoService.levelUp(state.value.city.key)
                    } catch (e: NotEnoughMoneyException) {
                        sendEvent(MarketplaceSectionItem(MarketplaceSection.Money))
                    } finally {
                        updateState { it.copy(buying = false) }
                    }
                }
            }

            is MoneyEvent -> {
                // Nothing happens unless a thing is focused and present in the things map.
                val focused = content.focusedThing ?: return
                val thing = content.things[focused] ?: return
                buyThing(thing, action.moneyType, false)
            }

            is EmptyEvent -> {
                updateState { it.copy(focusedThing = null) }
                sendEvent(MarketplaceSectionItem(MarketplaceSection.Chests))
            }
            // A free purchase marked as coming from the city.
            SimpleEvent.buyAfterAd -> {
                val focused = content.focusedThing ?: return
                val thing = content.things[focused] ?: return
                buyThing(thing, null, true)
            }
        }
    }

    // Stores the counters, then derives the level from them and the current limits.
    // cityLevels.first throws NoSuchElementException if the summarized level is not in cityLevels.
    fun setThings(list: List<LevelCounter>) {
        this.things = list

        val lockState = LimitsLockState.summarize(
            list,
            state.value.levelLimits
        )

        val level = cityLevels.first {
            it.level == lockState.level
        }

        val levelId = level.level

        // Next level id, staying on the last level when there is none above it
        val nextId = levelId + if (cityLevels.size > levelId) 1 else 0

        // Cost of the next level, falling back to the last level's cost and then to 0.0 when the
        // list is empty.
        val nextLevel =
            cityLevels.find { it.level == nextId }?.cost
                ?: cityLevels.lastOrNull()?.cost

        // Uses the counters just stored in this.things.
        val price = calculateCost(levelId)

        val kths = list.associateBy { it.key }

        // Only things already in state are updated from the counters; keys not in state are not
        // added.
        val things = state.value.things.mapValues { t ->
            kths[t.key.key]?.let {
                t.value.copy(
                    level = it.level,
                    currentAmount = it.count,
                    upgradeAmount = it.limit,
                )
            } ?: t.value
        }

        cityThings = things.values.toList()

        updateState {
            it.copy(
                things = things,
                lvlUpPrice = price,
                level = level.level,
                nextLevelId = nextId,
                nextLevelPrice = nextLevel ?: 0.0,
            )
        }

        // A price of zero or less means the lowest level has nothing left to buy, so the level
        // duration event is sent.
        if (price <= 0) {
            viewModelScope.launch {
                emitLevelDuration(state.value.level)
            }
        }
    }
}
