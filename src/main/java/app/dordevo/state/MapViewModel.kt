/*
 * Holds the continent map's state and turns intents into state changes and MapEffect values, which
 * MapEffectHandler turns into UI work. On the current user's own map, init subscribes to the city
 * service, wallet, tutorial and reward sources and copies each emission into the state; a
 * visitor's map is not fed by those sources here. Continent selection is mirrored into the
 * SavedStateHandle under the keys the constructor reads back, so a recreated view model resumes
 * the same view. selectContinent and clearSelection share the isAnimating flag to keep 1200 ms
 * between transitions.
 */
package app.dordevo.state

import app.analytics2.TakeRent as TakeRentEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.dordevo.models.Continent
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import analytics.events.RentTakeEvent
import app.coroutines.RewardsViewModel
import app.tutorial.TutorialManager
import app.cache.TradeInteractor
import app.functions.GetTutorialStatusUseCase
import app.game.proto.Analytics as StatsLogger
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.game.TutorialStatus
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import logging.LogHolder
import android.os.Bundle
import app.selvovo.com.presentation.dordevo.map.DialogEvent
import app.tournament.jobs.CalnoTixEvent
import app.tournament.jobs.LobbyNavigator2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.dordevo.mapping.ContinentChecks
import ui.StateViewModel
import app.city.City
import app.city.CityStatus
import app.city.FlagNone as LockedStatus
import app.analytics2.AnalyticsReporter as Tracker

/**
 * The initial state reads user_id, user_name, selected_continent, focused_city and
 * need_new_continent from saved state; the first argument is true only when no user_id was passed,
 * and need_new_continent counts only an exact true.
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
        emptyList<Any>(),
        0,
    )
) {
    /**
     * Set for 1200 ms after a selection change; while set, clearSelection and a selection made
     * from the world view are ignored.
     */
    var isAnimating = false
    /**
     * Follows TutorialManager.observe() and is passed on with RentAllEffect.
     */
    var allowRentAll = false
    /**
     * Total number of city entries over all continents, kept by the flow at the end of init.
     */
    var cityCount = 0
    var ownedCityCount = 0
    /**
     * Latest readyCount from the city service, collected only on the owner's map.
     */
    var rentReadyCount = 0
    val userId: String? = savedStateHandle["user_id"]
    val state: StateFlow<DordeVoState> get() = publicState
    /**
     * The MapEffect values sent here are the cases that MapEffectHandler.handleEffect handles.
     */
    fun emitEffect(effect: MapEffect) = sendEvent(effect)
    /**
     * Runs in the city service's scope rather than viewModelScope, so clearing this view model
     * does not cancel the sync.
     */
    fun loadCurrentState() { deps.dordeVoService.scope.launch { deps.dordeVoService.syncCities() } }
    // The map's dialog events (IEMapFragment.bindEvent): nothing in this version sends one; each opens its nearest screen.
    val dialogEvents = MutableSharedFlow<DialogEvent>()
    /**
     * Both deal entry points ignore their argument and open the Default marketplace section.
     */
    fun openHotDeal(itemId: String) = emitEffect(MarketplaceSectionEffect(MarketplaceSection.Default))
    fun openPackDeal(req: String) = emitEffect(MarketplaceSectionEffect(MarketplaceSection.Default))
    fun openLoginDialog() = LobbyNavigator2.navigate(CalnoTixEvent.PROFILE, null)
    fun openTutorialContinent(titleString: String?) = emitEffect(MapNavEffect.OpenTutorial)
    /** The home tab's arguments ("home_tab_empire_args"): a "continent_key" opens that continent, as the saved one does. */
    fun applyTabArgs(args: Bundle) { args.getString("continent_key")?.let { key -> Continent.values().firstOrNull { it.name == key }?.let { selectContinent(it) } } }

    init {
        // counter lives in the companion, so each new MapViewModel resets the one value shared by
        // all instances.
        counter = 0
        viewModelScope.launch {
            updateState { it.copy(isInited = true) }
        }
        if (state.value.isOwner) {
            val citiesRepository = deps.dordeVoService
            citiesRepository.scope.launch { citiesRepository.syncCities() }
            viewModelScope.launch {
                // Each cities emission replaces the continents map first, so needNewContinent is
                // then recomputed from the map just stored.
                deps.dordeVoService.cities.collect { continents ->
                    updateState { it.copy(continents = continents) }
                    updateNeedNewContinent(this@MapViewModel)
                }
            }
            viewModelScope.launch {
                deps.dordeVoService.rentTime.collect { t -> updateState { it.copy(rentTime = t) } }
            }
            // Any event on the bus triggers a recompute, whatever its content.
            deps.eventBus.buffer
                .onEach { updateNeedNewContinent(this@MapViewModel) }
                .launchIn(viewModelScope)
            viewModelScope.launch {
                deps.dordeVoService.totalRent.collect { t -> updateState { it.copy(totalRent = t) } }
            }
            val walletRepository = deps.coinsService
            walletRepository.refresh()
            // combine emits once both balances have a value and again on each change of either;
            // the pair is built money first to match the destructuring on the next line.
            walletRepository.balance.asStateFlow().combine(deps.calculationService.balance) { coins, money -> money to coins }
                .onEach { (money, coins) -> updateState { it.copy(balance = money, coins = coins) } }
                .launchIn(viewModelScope)
            viewModelScope.launch {
                deps.dordeVoService.readyCount.collect { n -> updateState { it.copy(readyCount = n) } }
            }
            (deps.getSaleThingsUseCase as RewardsViewModel).state
                .catch { }
                .onEach { n -> updateState { it.copy(completedChallengesCount = n.count) } }
                .launchIn(viewModelScope)
            (deps.getMarkedAsOpenedThingsUseCase as TutorialManager).observe()
                .onEach { allowRentAll = it }
                .launchIn(viewModelScope)
            (deps.buySaleThingUseCase as TradeInteractor).getTradeParams()
                .onEach { p -> updateState { it.copy(rentProgress = p.dordeVoObjectRentDelayMinutes) } }
                .launchIn(viewModelScope)
            (deps.buyCityLevelUpUseCase as RewardsViewModel).state
                .onEach { r -> updateState { it.copy(reward = r.hasReward) } }
                .catch { }
                .launchIn(viewModelScope)
            // readyCount is also collected above into the state; this second collection keeps the
            // plain field in step.
            deps.dordeVoService.readyCount
                .onEach { rentReadyCount = it }
                .launchIn(viewModelScope)
            // tutorialPassed is true only for COMPLETED; every other status counts as not passed.
            GetTutorialStatusUseCase((deps.getMarkedAsOpenedThingsUseCase as TutorialManager).userRepository).observe(TutorialType.DordeVo)
                .onEach { status -> updateState { it.copy(tutorialPassed = status == TutorialStatus.COMPLETED) } }
                .launchIn(viewModelScope)
        }
        // A continent_key argument preselects a continent; from the world view, selectContinent
        // returns early while the continents map has no entry for that key, as when no cities
        // emission has arrived yet.
        val continentKey = savedStateHandle.get<String>("continent_key")
        updateState { it.copy(userName = it.userName ?: "") }
        viewModelScope.launch {
            continentKey?.let { key ->
                Continent.values().firstOrNull { it.name == key }?.let { selectContinent(it) }
            }
        }
        // Sums the city entries of every continent, e.g. continents holding 3 and 5 cities give 8;
        // catch after onEach also stops failures of the field update from propagating.
        deps.dordeVoService.cities.map { it.values.sumOf { c -> c.cities.size } }
            .onEach { cityCount = it }
            .catch { }
            .launchIn(viewModelScope)
    }

    companion object {
        @JvmField
        var counter: Int = 0

        /**
         * Computes needsNewContinent from the current continents and writes it both to state and
         * to saved state, so a recreated view model starts with the same flag.
         */
        @JvmStatic
        fun updateNeedNewContinent(viewModel: MapViewModel) {
            val needNewContinent = ContinentChecks.needsNewContinent(viewModel.state.value.continents.values)
            viewModel.updateState { it.copy(needNewContinent = needNewContinent) }
            viewModel.savedStateHandle["need_new_continent"] = needNewContinent
        }
    }

    fun onAction(action: MapIntent) {
        when (action) {
            MapButton.Back -> {
                // Back first leaves a selected continent for the world view and only exits the map
                // when nothing is selected.
                if (state.value.selectedContinent != null) {
                    clearSelection()
                } else {
                    emitEffect(MapNavEffect.Back)
                }
            }

            MapButton.RentAll -> {
                // severalLocked is true only with two or more continents whose status equals
                // LockedStatus.INSTANCE; one locked continent gives false.
                val lockedCount = state.value.continents.values.count { it.status == LockedStatus.INSTANCE }
                emitEffect(RentAllEffect(lockedCount > 1, allowRentAll))
            }

            is ContinentIntent -> {
                // Taps are ignored when every continent is locked, and also when the continents
                // map is empty, since all() over no elements is true.
                val allLocked = state.value.continents.values.all { it.status is LockedStatus }
                if (!allLocked) {
                    selectContinent(action.continent)
                }
            }

            MapButton.CloseContinent -> clearSelection()

            is CityIntent -> {
                val city = action.city
                val selectedContinent = state.value.selectedContinent
                // Returns quietly when no continent is selected or the tapped city is not in the
                // selected one.
                val data = selectedContinent
                    ?.let { state.value.continents[it] }
                    ?.cities
                    ?.get(city)
                    ?: return
                val status = data.status
                // On a visitor's map only RentPreparing cities react; the owner's map reacts to
                // every status.
                if (state.value.isOwner || status == CityStatus.RentPreparing) {
                    // branches follow the declaration order of CityStatus
                    when (status.ordinal) {
                        0 -> emitEffect(CityDataEffect(city, data))
                        1 -> emitEffect(CityDataEffect(city, data))
                        2 -> {
                            // A non-null userId means another user's map, so their id and name go
                            // with the effect; on the owner's map both are null.
                            val userId = userId
                            if (userId != null) {
                                emitEffect(CityNameEffect(city, userId, state.value.userName))
                            } else {
                                emitEffect(CityNameEffect(city, null, null))
                            }
                        }

                        3 -> {
                            Tracker.reportEvent(TakeRentEvent.INSTANCE)
                            StatsLogger.logEvent(RentTakeEvent.INSTANCE)
                            LogHolder.logger.g("ContinentMapTakeRent")
                            val take = viewModelScope.launch { deps.takeRentUseCase?.invoke(city.key, data.rent) }
                            // The sync waits on join, so it starts only after the take coroutine
                            // ends; with a null takeRentUseCase the take ends at once and the sync
                            // still runs.
                            viewModelScope.launch { take.join(); deps.dordeVoService.syncCities() }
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
        // Selecting the continent already shown does nothing.
        if (state.value.selectedContinent == continent) return
        val selectedContinent = state.value.selectedContinent
        val handle = savedStateHandle
        // Switching between two continents reads neither isAnimating nor the locked status and
        // clears the focused city; saved state is written at once, while the state update and
        // effect follow in a coroutine.
        if (selectedContinent != null) {
            handle["selected_continent"] = continent
            handle["focused_city"] = null
            viewModelScope.launch {
                updateState { it.copy(selectedContinent = continent, focusedCity = null) }
                emitEffect(ContinentEffect(continent))
            }
            return
        }
        // From the world view, a continent absent from the map ends the call.
        val continentState = state.value.continents[continent] ?: return
        if (continentState.status != LockedStatus.INSTANCE) {
            // The 1200 ms lock spans the handler's cross-fade: a 600 ms fade-out, then a 600 ms
            // fade-in.
            if (isAnimating) return
            viewModelScope.launch {
                isAnimating = true
                delay(1200L)
                isAnimating = false
            }
            handle["selected_continent"] = continent
            val activeCities = continentState.cities.filterValues { it.isActive }
            // The first active city in the map's iteration order gets focus; with no active city
            // the focus is null.
            val focusedCity = activeCities.keys.firstOrNull()
            updateState { it.copy(selectedContinent = continent, focusedCity = focusedCity) }
            emitEffect(ContinentEffect(continent))
            handle["focused_city"] = focusedCity
            return
        }
        // A locked continent opens the unlock dialog with its coins price, only on the owner's
        // map; on a visitor's map nothing happens.
        if (state.value.isOwner) {
            emitEffect(LockedContinentEffect(continent, continentState.coinsPrice))
        }
    }

    fun clearSelection() {
        // Ignored while a transition runs; otherwise it starts a new 1200 ms lock before clearing.
        if (isAnimating) return
        viewModelScope.launch {
            isAnimating = true
            delay(1200L)
            isAnimating = false
        }
        val handle = savedStateHandle
        // Saved and live state are both cleared so a recreated view model opens on the world view.
        handle["selected_continent"] = null
        updateState { it.copy(selectedContinent = null, focusedCity = null) }
        handle["focused_city"] = null
        emitEffect(MapNavEffect.ShowWorld)
    }
}
