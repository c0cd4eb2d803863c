/*
 * Backs the continent map screen for either the user's own map or another user's map, depending on
 * whether a "user_id" argument is present. It loads continents and selection state, and for the
 * owner it also streams earnings and net worth into the state. User actions are turned into state
 * updates or one-shot effects. Selection changes go through selectContinent and resetSelection,
 * which keep the chosen continent and focused city in the SavedStateHandle so they survive
 * recreation. A shared busy flag makes both methods ignore calls while a previous change is in
 * progress.
 */
package app.selvovo.com.presentation.dordevo.map

import app.analytics2.AnalyticsReporter as Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.dordevo.models.Continent
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import base.BaseViewModel
import empire.City
import empire.CityStatus
import empire.LockedStatus
import events.AnalyticsEvent
import iemap.Dependencies
import iemap.IEMapAction
import iemap.IEMapEffect
import iemap.IEMapState
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import progress.canUnlockNewContinent

/**
 * The initial state is rebuilt from saved arguments; isOwner is true exactly when no "user_id" was
 * passed.
 */
class IEMapViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val dependencies: Dependencies,
) :
    BaseViewModel<IEMapState, IEMapEffect>(
        IEMapState(
            isOwner = savedStateHandle.get<String>("user_id") == null,
            userName = savedStateHandle["user_name"],
            loading = false,
            totalEarning = 0.0,
            netWorth = 0.0,
            continents = emptyMap(),
            selectedContinent = savedStateHandle["selected_continent"],
            focusedCity = savedStateHandle["focused_city"],
            needNewContinent = savedStateHandle.get<Boolean>("need_new_continent") == true,
        )
    ) {

    /**
     * Set inside a launched coroutine and cleared after one yield, so selectContinent and
     * resetSelection calls arriving in that window return early.
     */
    private var busy = false
    /**
     * Stays false for visitors because it is only read from config in the owner branch; it is
     * forwarded to OpenInfo.
     */
    private var showExtraInfo = false
    private var counter = 0
    private var selectedCityKey: String? = null

    /**
     * Null means the map belongs to the current user; passed to the continent loader and to
     * OpenCityDetails.
     */
    private val userId: String? = savedStateHandle["user_id"]

    init {
        viewModelScope.launch {
            val continents = dependencies.continents.load(userId)
            updateState { it.copy(continents = continents) }
            // Needs the loaded continents, so it runs only after the state copy above.
            updateNeedNewContinent()
        }

        // Balances and earnings are only tracked on the user's own map
        if (state.value.isOwner) {
            // Called before the coroutine below reads isExtraInfoEnabled.
            dependencies.configManager.load()

            viewModelScope.launch {
                dependencies.totalEarning.refresh()
            }
            viewModelScope.launch {
                showExtraInfo = dependencies.configManager.isExtraInfoEnabled()
            }

            dependencies.totalEarning.earnings
                .onEach { earning ->
                    updateState { it.copy(totalEarning = earning) }
                }
                .launchIn(viewModelScope)

            viewModelScope.launch {
                counter = dependencies.rentReminders.pendingCount()
            }

            val netWorth = dependencies.netWorth
            // The balance flow is collected after refresh, and every emitted value replaces
            // netWorth in the state.
            netWorth.refresh()
            netWorth.balance.asStateFlow()
                .onEach { value ->
                    updateState { it.copy(netWorth = value) }
                }
                .launchIn(viewModelScope)
        }

        // The key is matched against enum names; an unknown or absent key leaves nothing selected.
        val continentKey = savedStateHandle.get<String>("continent_key")
        // Loading stays true until the restored continent, if any, has gone through
        // selectContinent.
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            val continent = continentKey?.let { key ->
                Continent.values().firstOrNull { it.name == key }
            }
            if (continent != null) selectContinent(continent)
            updateState { it.copy(loading = false) }
        }
    }

    private fun updateNeedNewContinent() {
        val needNewContinent = canUnlockNewContinent(state.value.continents.values)
        updateState { it.copy(needNewContinent = needNewContinent) }
        // Persisted so the constructor can restore it from "need_new_continent".
        savedStateHandle["need_new_continent"] = needNewContinent
    }

    fun handleAction(action: IEMapAction) {
        when (action) {
            // Back first steps out of an open continent and only closes the screen from the full
            // map.
            IEMapAction.Back ->
                if (state.value.selectedContinent != null) {
                    resetSelection()
                } else {
                    sendEffect(IEMapEffect.Close)
                }

            IEMapAction.InfoClicked -> {
                val lockedCount = state.value.continents.values.count { it.status == LockedStatus }
                // The first flag is true only when more than one continent is locked, e.g. two
                // locked continents give true and one gives false.
                sendEffect(IEMapEffect.OpenInfo(lockedCount > 1, showExtraInfo))
            }

            is IEMapAction.ContinentClicked -> {
                // Clicks are ignored when every continent is locked or the map is still empty.
                if (state.value.continents.values.any { it.status !is LockedStatus }) {
                    selectContinent(action.continent)
                }
            }

            IEMapAction.CloseContinent -> resetSelection()

            is IEMapAction.CityClicked -> {
                val city = action.city
                val cityData = state.value.continents[state.value.selectedContinent]
                    ?.cities
                    ?.get(city)
                    ?: return
                val status = cityData.status
                // Visitors can only interact with cities that are preparing rent
                if (state.value.isOwner || status == CityStatus.RentPreparing) {
                    // Branches follow CityStatus declaration order, so reordering that enum
                    // changes which effect each status triggers.
                    when (status.ordinal) {
                        0, 1 -> sendEffect(IEMapEffect.OpenCity(city, cityData))

                        2 -> {
                            // The local copy lets the null check smart-cast the property.
                            val currentUserId = userId
                            if (currentUserId != null) {
                                sendEffect(
                                    IEMapEffect.OpenCityDetails(city, currentUserId, state.value.userName)
                                )
                            } else {
                                sendEffect(IEMapEffect.OpenCityDetails(city, null, null))
                            }
                        }

                        3 -> {
                            Analytics.log(AnalyticsEvent.RentCollected)
                            // The pending reminder for this rent is cancelled before collection
                            // starts in the background.
                            dependencies.rentReminders.cancel(cityData.rentId)
                            viewModelScope.launch {
                                dependencies.continents.collectRent(city, cityData)
                            }
                        }

                        4 -> sendEffect(IEMapEffect.OpenCityBuilding(city))
                    }
                }
            }

            IEMapAction.SettingsClicked -> sendEffect(IEMapEffect.OpenSettings)

            IEMapAction.CoinsClicked -> sendEffect(IEMapEffect.OpenMarketplace(MarketplaceSection.Coins))

            IEMapAction.MoneyClicked -> sendEffect(IEMapEffect.OpenMarketplace(MarketplaceSection.Money))

            IEMapAction.CloseClicked -> sendEffect(IEMapEffect.Close)
        }
    }

    fun selectContinent(continent: Continent) {
        if (state.value.selectedContinent == continent) return

        // When switching from one continent to another, the new one is applied without checking
        // its data or lock status, and focusedCity becomes null.
        if (state.value.selectedContinent != null) {
            savedStateHandle["selected_continent"] = continent
            selectedCityKey = null
            viewModelScope.launch {
                busy = true
                updateState { it.copy(selectedContinent = continent, focusedCity = null) }
                sendEffect(IEMapEffect.ContinentSelected(continent))
                busy = false
            }
            return
        }

        val continentData = state.value.continents[continent] ?: return

        if (continentData.status == LockedStatus) {
            // Visitors get no effect for a locked continent; owners are sent to the unlock screen
            // with its price.
            if (!state.value.isOwner) return
            sendEffect(IEMapEffect.OpenLockedContinent(continent, continentData.price))
            return
        }

        if (busy) return

        viewModelScope.launch {
            busy = true
            yield()
            busy = false
        }

        savedStateHandle["selected_continent"] = continent
        selectedCityKey = null

        // The first owned city in the map's iteration order gets focus, e.g. cities A (not owned)
        // and B (owned) give B; null if none is owned.
        val focusedCity = continentData.cities.filterValues { it.isOwned }.keys.firstOrNull()
        updateState { it.copy(selectedContinent = continent, focusedCity = focusedCity) }
        sendEffect(IEMapEffect.ContinentSelected(continent))
        savedStateHandle["focused_city"] = focusedCity
    }

    fun resetSelection() {
        // Ignored while a selection change is still marked busy.
        if (busy) return

        viewModelScope.launch {
            busy = true
            yield()
            busy = false
        }

        // Cleared so a recreated screen starts on the whole map.
        savedStateHandle.set<Continent?>("selected_continent", null)
        selectedCityKey = null

        updateState { it.copy(selectedContinent = null, focusedCity = null) }

        savedStateHandle.set<City?>("focused_city", null)

        sendEffect(IEMapEffect.SelectionReset)
    }
}
