/*
 * Holds the locked-continent dialog state seeded from saved arguments and turns user actions into
 * navigation effects. One action sends a dismiss effect at once. The other sets loading, checks
 * the coin balance against the price and sends the continent effect only when the balance covers
 * it.
 */
package app.dordevo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import app.selvovo.com.presentation.dordevo.models.Continent
import app.trading.CoinsService
import io.grpc.internal.LocalStoreRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ui.StateViewModel

/**
 * Construction throws NullPointerException if the saved state lacks "continent" or "price". The
 * price passes through Float, so it keeps only float precision.
 */
class LockedContinentViewModel(
    savedStateHandle: SavedStateHandle,
    val dependencies: LocalStoreRepository,
) : StateViewModel<LockedContinentState>(
    LockedContinentState(
        false,
        savedStateHandle.get<Continent>("continent")!!,
        savedStateHandle.get<Number>("price")!!.toFloat().toDouble()
    )
) {

    /**
     * Reads only the first balance value and throws when it is below the requirement; a balance
     * exactly equal to it passes.
     */
    suspend fun checkBalance(requiredBalance: Double) {
        val spreadFlow = (dependencies.e as CoinsService).balance
        val balance = spreadFlow.first()
        if ((balance as Number).toDouble() < requiredBalance) {
            throw NotEnoughMoneyException(MoneyType.Coins)
        }
    }

    fun onAction(action: LockedContinentAction2) {
        if (action == LockedContinentAction.open) {
            sendEvent(LockedContinentDismiss.INSTANCE)
            return
        }
        if (action != LockedContinentAction.close) {
            throw NoWhenBranchMatchedException()
        }
        // Captured before launch, so the effect carries the continent that was current when the
        // action arrived.
        val continent = publicState.value.continent
        viewModelScope.launch {
            updateState { it.withLoading(true) }
            // finally clears loading on success, on NotEnoughMoneyException and on cancellation.
            // A short balance ends the open here without the event.
            try {
                checkBalance(publicState.value.price)
                sendEvent(ContinentSelectedAction(continent))
            } catch (e: NotEnoughMoneyException) {
            } finally {
                updateState { it.withLoading(false) }
            }
        }
    }
}
