/*
 * Keeps per-continent city data in a state flow and updates it in two ways: syncCities replaces
 * the whole map from the router's status list, and updateCity swaps in one city when the new data
 * has a later modifiedAt. City details travel on a separate path: fetchAndEmit, selectCity and
 * reloadSelected load them through deps.details and publish the result to data or
 * selectedCityDetails. buyThing and levelUp reload only after selectCity has stored a selection,
 * because reloadSelected returns early when selectedCityDetails is null.
 */
package app.channel

import app.selvovo.com.presentation.dordevo.models.CityData
import app.selvovo.com.presentation.dordevo.models.Continent
import app.dordevo.mapping.toContinent
import app.dordevo.mapping.toContinentData
import app.selvovo.game.GlobalDomain
import app.selvovo.game.TradeType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.city.City
import app.city.CityStatus
import app.city.ContinentData
import app.city.FlagPair
import app.city.Thing
import app.auction.sync.ShopRepository
import app.geo.IECityDetails
import app.payments.ThingLevel
import app.selvovo.com.domain.models.MoneyType
import kotlinx.coroutines.flow.flow

class CityStateStore(
    val scope: CoroutineScope,
    private val deps: CityStoreDeps
) {

    /**
     * Replaced as a whole by syncCities, or one city at a time by updateCity; readers see either
     * the old map or the new one, never a half-updated one.
     */
    val cities = MutableStateFlow<Map<Continent, ContinentData>>(
        emptyMap()
    )

    /**
     * Guard flag so that only one syncCities call runs the router fetch at a time.
     */
    private val loading = MutableStateFlow(
        false
    )

    private val events =
        MutableSharedFlow<Any>()

    /**
     * Serialises getCityDetails in fetchAndEmit; the key is passed as the lock's owner token.
     */
    private val queue =
        Mutex()

    /**
     * Once set, startSync does nothing, so only the first key ever passed to it starts a fetch.
     */
    private var started = false

    /**
     * Collects the key and amount of each enqueueRent call made while busy is set.
     */
    private val pendingCalls =
        ArrayList<KeyedAmount>()

    private val busy =
        AtomicBoolean(false)

    /**
     * Launches fetchAndEmit on the scope and returns without waiting for it.
     */
    private fun startSync(countryCode: String) {
        if (started) return
        started = true

        scope.launch {
            fetchAndEmit(countryCode)
        }
    }

    fun updateCity(
        city: City,
        newCityData: CityData
    ) {
        val current = cities.value

        // A city is matched only inside the continent whose key equals the first two characters
        // of city.key.
        val updated =
            current.mapValues { (continent, data) ->
                if (continent.key == city.key.take(2)) {
                    val newCities =
                        data.cities.mapValues { (c, oldData) ->
                            if (c == city) {
                                // Older or equal data never replaces what is already stored
                                if (oldData.modifiedAt >= newCityData.modifiedAt) {
                                    // mapValues is inline, so this returns from updateCity itself
                                    // and drops the whole update. For example, stored 100 and new
                                    // 100 leave cities unchanged, while new 101 replaces the city.
                                    return
                                }

                                newCityData
                            } else oldData
                        }

                    // The continent's flags are rebuilt from all of its cities: TakeRent if any
                    // city has that status, NeedRenovation likewise. Other fields are copied
                    // unchanged.
                    data.copy(
                        status = FlagPair(
                            newCities.values.any { it.status == CityStatus.TakeRent },
                            newCities.values.any { it.status == CityStatus.NeedRenovation }
                        ),
                        cities = newCities
                    )
                } else data
            }

        cities.value = updated
    }

    /** The inside screen's city (selectCity) with its details, and the details reloaded after a purchase or level-up. */
    val selectedCityDetails = MutableStateFlow<IECityDetails?>(null)

    /**
     * Written with a one-element list by fetchAndEmit and reloadSelected.
     */
    val data = MutableStateFlow<List<IECityDetails>>(emptyList())

    /** The focused thing's sale table by level (selectThing) and the things' cooldowns (none reported in this version). */
    val thingLevels = MutableStateFlow<Map<Int, ThingLevel>>(emptyMap())

    val cooldowns = MutableStateFlow<Map<String, Pair<Long, Long>>>(emptyMap())

    /** The things' level table (each level's amount). */
    val limits = flow { emit((deps.details.secondary as ShopRepository).loadThingLevels()) }

    // As in fetchAndEmit, failures emit nothing (details without things fail to sum up).
    suspend fun selectCity(key: String) {
        // A failure leaves the previous selection in place.
        runCatching { deps.details.getCityDetails(key, null) }.onSuccess { selectedCityDetails.value = it }
    }

    suspend fun selectThing(thing: Thing) {
        // The cast sits inside runCatching, so a non-ShopRepository secondary is swallowed. If two
        // prices share an accuracy, the later one wins.
        runCatching { (deps.details.secondary as ShopRepository).loadThingPrices(thing.key) }
            .onSuccess { prices -> thingLevels.value = prices.associate { it.accuracy to ThingLevel(it.longitude, it.latitude, 1, 1) } }
    }

    /** Buys [key] with [type] (null: the free one, after an ad), then reloads the selected city. */
    suspend fun buyThing(key: String, type: MoneyType?, power: Int, freeCooldown: Long, fromCity: Boolean) {
        (deps.details.secondary as ShopRepository).dordeVoPartClient.purchaseItem(key, type?.name?.lowercase() ?: "ad")
        // The purchase call is outside runCatching, so its failure propagates and skips the
        // reload.
        reloadSelected()
    }

    suspend fun levelUp(key: String) {
        deps.convertor.upgradeLevel(key)
        reloadSelected()
    }

    private suspend fun reloadSelected() {
        // Reloads by the selected city's key but writes to data; selectedCityDetails keeps the
        // details loaded before the purchase.
        val city = selectedCityDetails.value?.city?.key ?: return
        runCatching { deps.details.getCityDetails(city, null) }.onSuccess { data.value = listOf(it) }
    }

    suspend fun syncCities() {
        // Atomically claims the flag; a call made while a sync is running returns at once without
        // waiting.
        if (!loading.compareAndSet(false, true)) return

        runCatching {
            deps.router
                .fetchCityStatuses(null)
                .associate {
                    // If two entries map to the same continent, the later one wins.
                    it.toContinent() to it.toContinentData()
                }
        }.also {
            // This runs before onSuccess and onFailure, so the flag is cleared on both paths.
            loading.value = false
        }.onSuccess {
            cities.value = it
        }.onFailure { e ->
            deps.errorHandler.logError(
                null,
                e
            )
        }
    }

    /**
     * Counts TakeRent cities in the map as it stands before the sync below; for example,
     * continents holding 2 and 1 such cities give 3.
     */
    suspend fun countTakeRentCities(): Int {
        var count = 0

        cities.value.values.forEach {
            count += it.cities.values.count {
                it.status == CityStatus.TakeRent
            }
        }

        val enCount =
            deps.convertor
                .convertAmount(count)
                .toDouble()

        // If a sync is already running this returns at once, so the map may not be refreshed yet
        // when B is called.
        syncCities()

        deps.coordinator.B(
            GlobalDomain(),
            enCount,
            TradeType.BONUS_RENT_X2
        )

        return count
    }

    /**
     * The amount is only kept in pendingCalls; the key goes to startSync.
     */
    fun enqueueRent(
        amount: Double,
        key: String
    ) {
        scope.launch {
        }

        // While a call is running, later ones wait in the queue
        if (busy.get()) {
            pendingCalls.add(
                KeyedAmount(
                    key,
                    amount
                )
            )
            return
        }

        // Set before the launch, so a call arriving while this one is in flight lands in
        // pendingCalls.
        busy.set(true)

        scope.launch {
            try {
                // startSync returns once it has launched the fetch, so busy clears without waiting
                // for the fetch to finish.
                startSync(key)
            } finally {
                busy.set(false)
            }
        }
    }

    suspend fun fetchAndEmit(
        key: String
    ) {
        val details =
            runCatching {
                queue.withLock(key) {
                    deps.details.getCityDetails(key, null)
                }
            }

        // Failures emit nothing; the details go to data, which the city screens collect.
        details.onSuccess {
            data.value = listOf(it)
            // With no subscriber this emit returns at once and the event is dropped; otherwise it
            // suspends until every subscriber has received it.
            events.emit(DetailsHolder(it))
        }
    }
}
