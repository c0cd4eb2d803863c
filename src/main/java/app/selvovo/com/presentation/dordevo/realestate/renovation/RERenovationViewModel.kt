/*
 * Runs the renovation screen of one city. The starting CityData comes from saved state when
 * present; otherwise the repository's cached data is shown and a fresh load is started. CityData
 * passed to onCityDataChanged is written back to the SavedStateHandle and, depending on its
 * status, either runs a one-second countdown or triggers start. Coin and money flows keep the
 * balances in state, and the start and speed-up actions check the matching balance before calling
 * renovationService.
 */
package app.selvovo.com.presentation.dordevo.realestate.renovation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.presentation.dordevo.models.CityData
import base.BaseViewModel
import city.CityIds
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import renovation.RenovationAction
import renovation.RenovationDependencies
import renovation.RenovationEffect
import renovation.RenovationState

class RERenovationViewModel(
    val savedStateHandle: SavedStateHandle,
    val deps: RenovationDependencies
) : BaseViewModel<RenovationState, RenovationAction, RenovationEffect>(
    RenovationState(
        CityIds.entries.first {
            /**
             * Matches city_key ignoring case; a missing key throws at the !!, and an unknown one
             * makes first throw, so construction fails in both cases.
             */
            it.key.equals(savedStateHandle.get<String>("city_key")!!, ignoreCase = true)
        },
        false, false, false, 0L, 0L, 0, 0, 0.0, 0.0, false, null
    )
) {
    var timer: ReceiveChannel<Unit>? = null
    // Set once and never reset, so start loads at most once per ViewModel.
    var isStarted = false
    var cityData: CityData? = savedStateHandle["city_data"]

    init {
        // Saved data takes precedence, which also restores the countdown after recreation, since
        // onCityDataChanged writes this key.
        if (savedStateHandle.get<CityData>("city_data") != null) {
            onCityDataChanged(savedStateHandle.get<CityData>("city_data")!!)
        } else {
            // Show cached data right away, then refresh it
            val cachedData = deps.estateRepository.getCityData(state.value.city.key)
            if (cachedData != null) {
                reduce { it.withCityData(cachedData) }
            }
            // With useCache false, loadCity applies the result to state once it arrives.
            viewModelScope.launch { loadCity(state.value.city.key, false) }
        }

        viewModelScope.launch {
            deps.coinsRepository.coins.collect { coins -> reduce { it.copy(coins = coins) } }
        }

        // Each notification reloads with useCache true, which loadCity logs on failure but does
        // not apply to state.
        deps.notifications.observe()
            .onEach { loadCity(state.value.city.key, true) }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            deps.userRepository.user.collect { user -> reduce { it.copy(money = user.money) } }
        }

        viewModelScope.launch { deps.estateRepository.refresh() }
    }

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

    // runCatching turns any failure into a logged error, so callers in init, start and the
    // notification handler never see an exception; a success changes state only when useCache is
    // false.
    suspend fun loadCity(cityKey: String, useCache: Boolean) {
        val cityData = runCatching {
            deps.cityLoader.load(cityKey, useCache)
        }

        cityData
            .onSuccess { result -> if (!useCache) reduce { it.withRenovation(result) } }
            .exceptionOrNull()?.let { deps.errorLogger.log(it) }
    }

    fun start() {
        if (isStarted) return
        isStarted = true
        viewModelScope.launch { loadCity(state.value.city.key, true) }
    }

    fun onCityDataChanged(data: CityData) {
        cityData = data
        // Stored in saved state so that init takes the saved-data branch after process recreation.
        savedStateHandle["city_data"] = data
        reduce { it.withCityData(data) }

        // Branches on the status enum's position, not its name; ordinals other than 1, 2 and 3
        // only update the state above.
        when (data.status.ordinal) {
            1 -> {
                val timeLeft = data.endTime - System.currentTimeMillis()
                // Example: an endTime 3,400 ms ahead gives 3 seconds; the zero-delay first tick
                // writes 2 at once, then 1 and 0, and the next tick sees 0 and cancels. A negative
                // timeLeft leaves any running timer untouched.
                if (timeLeft >= 0L) {
                    var seconds = timeLeft / 1000
                    timer?.cancel(null)
                    timer = ticker(1000L, 0L)
                    viewModelScope.launch {
                        val ticks = timer ?: return@launch
                        for (tick in ticks) {
                            if (seconds <= 0L) {
                                ticks.cancel()
                                break
                            }
                            seconds--
                            reduce { it.copy(secondsLeft = seconds) }
                        }
                    }
                }
            }

            2, 3 -> start()
        }
    }

    fun onAction(action: RenovationAction) {
        when (action) {
            RenovationAction.Back -> sendEffect(RenovationEffect.NavigateBack)
            RenovationAction.Info -> sendEffect(RenovationEffect.ShowInfo)
            // A money shortage is only logged; the service is not called and the state does not
            // change.
            RenovationAction.StartRenovation -> viewModelScope.launch {
                try {
                    checkBalance(state.value.moneyPrice, MoneyType.Money)
                    deps.renovationService.start(state.value.city.key)
                } catch (e: NotEnoughMoneyException) {
                    deps.errorLogger.log(e)
                }
            }
            // Same as StartRenovation but checks coins against coinsPrice before asking the
            // service to speed up.
            RenovationAction.SpeedUp -> viewModelScope.launch {
                try {
                    checkBalance(state.value.coinsPrice, MoneyType.Coins)
                    deps.renovationService.speedUp(state.value.city.key)
                } catch (e: NotEnoughMoneyException) {
                    deps.errorLogger.log(e)
                }
            }
            // Collect calls the service without any balance check.
            RenovationAction.Collect -> viewModelScope.launch {
                deps.renovationService.collect(state.value.city.key)
            }
            is RenovationAction.SelectOption -> reduce { it.withOption(action) }
        }
    }
}
