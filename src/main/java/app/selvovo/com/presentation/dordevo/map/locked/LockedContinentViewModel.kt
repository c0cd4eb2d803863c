/*
 * Drives the purchase screen for a locked continent, built from the "continent" and "price"
 * navigation arguments. Buy checks the current coin balance against the price and unlocks the
 * continent only when there are enough coins.
 */
package app.selvovo.com.presentation.dordevo.map.locked

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.presentation.dordevo.models.Continent
import base.BaseViewModel
import di.LockedDependencies
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lockedcontinent.LockedAction
import lockedcontinent.LockedEffect
import lockedcontinent.LockedState

/**
 * Both arguments must be present, or the !! throws while constructing the initial state; the Float
 * price is widened to Double.
 */
class LockedContinentViewModel(
    savedStateHandle: SavedStateHandle, private val dependencies: LockedDependencies
) : BaseViewModel<LockedState, LockedEffect>(
    LockedState(
        loaded = false,
        continent = savedStateHandle.get<Continent>("continent")!!,
        price = savedStateHandle.get<Float>("price")!!.toDouble(),
    )
) {

    /**
     * Uses the balance's current value; an equal balance passes, e.g. a balance of 100 against a
     * price of 100 does not throw.
     */
    private suspend fun ensureEnoughCoins(price: Double) {
        val coinBalance = dependencies.netWorth.balance.asStateFlow().first()

        if (coinBalance < price) {
            throw NotEnoughMoneyException(MoneyType.Coins)
        }
    }

    fun handleAction(action: LockedAction) {
        when (action) {
            LockedAction.Back -> sendEffect(LockedEffect.Close)

            LockedAction.Buy -> {
                // The continent is captured before launching, so the unlock uses the value current
                // at click time.
                val continent = state.value.continent
                viewModelScope.launch {
                    try {
                        ensureEnoughCoins(state.value.price)
                    } catch (e: NotEnoughMoneyException) {
                        // With too few coins the coroutine ends without unlocking and without
                        // sending any effect.
                        return@launch
                    }
                    dependencies.unlockContinent(continent)
                }
            }
        }
    }
}
