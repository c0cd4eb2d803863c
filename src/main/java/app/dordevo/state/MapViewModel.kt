package app.dordevo.state

import analytics.TakeRentEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.dordevo.models.Continent
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import funnel.FunnelStep
import funnel.FunnelTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.dordevo.mapping.ContinentChecks
import market.MarketRepository
import ui.StateViewModel
import profile.ProfileRepository
import app.city.City
import app.city.CityStatus
import realestate.LockedStatus
import rent.RentRepository
import rewards.BonusRepository
import rewards.RewardsRepository
import settings.SettingsRepository
import stats.StatsEvent
import stats.StatsLogger
import tracking.Tracker

/**
 * The initial state is built from saved-state arguments. isOwner is true only when "user_id" is
 * absent. The selected continent, focused city and need-new-continent flag come back from the
 * handle after recreation.
 */
class MapViewModel(
    val savedStateHandle: SavedStateHandle,
    val deps: DordeVoDependencies,
) : StateViewModel<DordeVoState>(
    DordeVoState(
        savedStateHandle.get<String>("user_id") == null,
        savedStateHandle.get<String>("user_name"),
        false,
        0.0,
        0.0,
        emptyMap(),
        savedStateHandle.get<Continent>("selected_continent"),
        savedStateHandle.get<City>("focused_city"),
        savedStateHandle.get<Any>("need_new_continent") == true,
        0L,
        null,
        0F,
        "",
        emptyList(),
        0,
    )
) {
    var isAnimating = false
    var allowRentAll = false
    var cityCount = 0
    var ownedCityCount = 0
    var rentReadyCount = 0
    val userId: String? = savedStateHandle["user_id"]

    init {
        counter = 0
        viewModelScope.launch {
            updateState { copy(isInited = true) }
        }
        // The repository subscriptions below run only for the owner. A visitor's map gets only the
        // user name, continent preselection and bonus count.
        if (state.value.isOwner) {
            val citiesRepository = deps.citiesRepository
            // The refresh runs in the repository's own scope rather than viewModelScope, so
            // clearing this ViewModel does not cancel it.
            citiesRepository.scope.launch { citiesRepository.refresh() }
            viewModelScope.launch {
                deps.citiesRepository.continents.collect { continents ->
                    updateState { copy(continents = continents) }
                    // The flag is recomputed both when continents change and on every mapEvents
                    // emission.
                    updateNeedNewContinent(this@MapViewModel)
                }
            }
            viewModelScope.launch {
                deps.citiesRepository.rentTime.collect { updateState { copy(rentTime = it) } }
            }
            deps.mapEvents.events
                .onEach { updateNeedNewContinent(this@MapViewModel) }
                .launchIn(viewModelScope)
            viewModelScope.launch {
                deps.citiesRepository.totalRent.collect { updateState { copy(totalRent = it) } }
            }
            val walletRepository = deps.walletRepository
            walletRepository.refresh()
            walletRepository.balance.asStateFlow()
                .onEach { updateState { copy(money = it.money, coins = it.coins) } }
                .launchIn(viewModelScope)
            viewModelScope.launch {
                deps.citiesRepository.readyCount.collect { updateState { copy(readyCount = it) } }
            }
            (deps.marketRepository as MarketRepository).source.observe()
                .catch { }
                .onEach { updateState { copy(notifications = it) } }
                .launchIn(viewModelScope)
            (deps.profileRepository as ProfileRepository).source.observeProfile()
                .onEach { allowRentAll = it }
                .launchIn(viewModelScope)
            (deps.settingsRepository as SettingsRepository).state.asStateFlow()
                .onEach { updateState { copy(rentProgress = it) } }
                .launchIn(viewModelScope)
            (deps.rewardsRepository as RewardsRepository).observe()
                .onEach { updateState { copy(reward = it) } }
                .catch { }
                .launchIn(viewModelScope)
            (deps.rentRepository as RentRepository).rentState()
                .onEach { rentReadyCount = it }
                .launchIn(viewModelScope)
        }
        val continentKey = savedStateHandle.get<String>("continent_key")
        updateState { copy(userName = userName ?: "") }
        viewModelScope.launch {
            // continent_key is matched against the Continent enum names. A key that matches none
            // is ignored.
            continentKey?.let { key ->
                Continent.values().firstOrNull { it.name == key }?.let { selectContinent(it) }
            }
        }
        (deps.bonusRepository as BonusRepository).source.observeBonus()
            .onEach { cityCount = it }
            .catch { }
            .launchIn(viewModelScope)
    }

    companion object {
        @JvmField
        var counter: Int = 0

        @JvmStatic
        fun updateNeedNewContinent(viewModel: MapViewModel) {
            // The flag is written to the state and to savedStateHandle. The init block reads it
            // back from "need_new_continent".
            val needNewContinent = ContinentChecks.needsNewContinent(viewModel.state.value.continents.values)
            viewModel.updateState { copy(needNewContinent = needNewContinent) }
            viewModel.savedStateHandle["need_new_continent"] = needNewContinent
        }
    }

    fun onAction(action: MapIntent) {
        when (action) {
            MapButton.Back -> {
                // Back first closes an open continent. It only leaves the map from the world view.
                if (state.value.selectedContinent != null) {
                    clearSelection()
                } else {
                    emitEffect(MapNavEffect.Back)
                }
            }

            MapButton.RentAll -> {
                // severalLocked is true only when more than one continent has LockedStatus.
                val lockedCount = state.value.continents.values.count { it.status == LockedStatus }
                emitEffect(RentAllEffect(lockedCount > 1, allowRentAll))
            }

            is ContinentIntent -> {
                // Taps are ignored when every continent is locked. all() returns true for an empty
                // map, so taps are also ignored before continents load.
                val allLocked = state.value.continents.values.all { it.status is LockedStatus }
                if (!allLocked) {
                    selectContinent(action.continent)
                }
            }

            MapButton.CloseContinent -> clearSelection()

            is CityIntent -> {
                val city = action.city
                val selectedContinent = state.value.selectedContinent
                // A city tap does nothing unless a continent is selected and its cities include
                // this one.
                val data = selectedContinent
                    ?.let { state.value.continents[it] }
                    ?.cities
                    ?.get(city)
                    ?: return
                val status = data.status
                // Visitors reach the ordinal branches only for RentPreparing. Branch 5
                // deliberately does nothing.
                if (state.value.isOwner || status == CityStatus.RentPreparing) {
                    // branches follow the declaration order of CityStatus
                    when (status.ordinal) {
                        0 -> emitEffect(CityDataEffect(city, data))
                        1 -> emitEffect(CityDataEffect(city, data))
                        2 -> {
                            val userId = userId
                            if (userId != null) {
                                emitEffect(CityNameEffect(city, userId, state.value.userName))
                            } else {
                                emitEffect(CityNameEffect(city, null, null))
                            }
                        }

                        3 -> {
                            Tracker.log(TakeRentEvent)
                            StatsLogger.log(StatsEvent.TakeRent)
                            FunnelTracker.track(FunnelStep.ContinentMapTakeRent)
                            (deps.rentRepository as RentRepository).takeRent(data.rent)
                            // Cities are refreshed after taking rent so statuses and totals
                            // reload.
                            viewModelScope.launch { deps.citiesRepository.refresh() }
                        }

                        4 -> emitEffect(CityFocusEffect(city))
                        5 -> {}
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            MapButton.Tutorial -> emitEffect(MapNavEffect.OpenTutorial)
            MapButton.Coins -> emitEffect(MarketplaceSectionEffect(MarketplaceSection.Coins))
            MapButton.Money -> emitEffect(MarketplaceSectionEffect(MarketplaceSection.Money))
            MapButton.Close -> emitEffect(MapNavEffect.Back)
        }
    }

    fun selectContinent(continent: Continent) {
        // Selecting the continent that is already selected does nothing.
        if (state.value.selectedContinent == continent) return
        val selectedContinent = state.value.selectedContinent
        val handle = savedStateHandle
        // Switching from one open continent to another skips the status and isAnimating checks and
        // clears the focused city.
        if (selectedContinent != null) {
            handle["selected_continent"] = continent
            viewModelScope.launch {
                updateState { copy(selectedContinent = continent, focusedCity = null) }
                emitEffect(ContinentEffect(continent))
            }
            return
        }
        // A continent missing from the loaded map is ignored.
        val continentState = state.value.continents[continent] ?: return
        if (continentState.status != LockedStatus) {
            // Selections made during the 1200 ms transition are dropped. That time covers the 600
            // ms fade-out plus the 600 ms delayed fade-in.
            if (isAnimating) return
            viewModelScope.launch {
                isAnimating = true
                delay(1200L)
                isAnimating = false
            }
            handle["selected_continent"] = continent
            val activeCities = continentState.cities.filterValues { it.isActive }
            // The first active city in the map's iteration order gets focus. It is null when no
            // city is active.
            val focusedCity = activeCities.keys.firstOrNull()
            updateState { copy(selectedContinent = continent, focusedCity = focusedCity) }
            emitEffect(ContinentEffect(continent))
            handle["focused_city"] = focusedCity
            return
        }
        // For a locked continent, only the owner is sent to the unlock screen with its price.
        // Visitor taps do nothing.
        if (state.value.isOwner) {
            emitEffect(LockedContinentEffect(continent, continentState.price))
        }
    }

    fun clearSelection() {
        // This uses the same lock as selectContinent, so back or close pressed mid-transition is
        // dropped.
        if (isAnimating) return
        viewModelScope.launch {
            isAnimating = true
            delay(1200L)
            isAnimating = false
        }
        val handle = savedStateHandle
        // Both saved keys are cleared so a recreated screen opens on the world view.
        handle["selected_continent"] = null
        updateState { copy(selectedContinent = null, focusedCity = null) }
        handle["focused_city"] = null
        emitEffect(MapNavEffect.ShowWorld)
    }
}
