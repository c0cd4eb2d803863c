package promo2

import androidx.lifecycle.viewModelScope
import app.billing2.PurchaseEvent
import app.billing2.PurchaseSuccess
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import promo.PromoData
import repository.AuthRepository
import ui.StateViewModel

/**
 * The promo offer view model's base (lost): the state ([state], [currentState]), its calls with the state's loading
 * on (insertResult: a loaded promo becomes the state's; execute: an event that the call answers is sent) and the
 * store's purchase events: a paid purchase of the promo's product is redeemed with the game server and the dialog closes.
 */
abstract class PromoStateViewModel<S : PromoState>(initialState: S) : StateViewModel<S>(initialState) {
    abstract val deps: AuthRepository

    val state: StateFlow<S> get() = publicState

    fun currentState(): S = publicState.value

    private fun setLoading(loading: Boolean) = updateState { it.copy(loading = loading) }

    suspend fun insertResult(block: suspend () -> PromoData?) {
        setLoading(true)
        try {
            block()?.let { promo -> updateState { it.copy(promo = promo) } }
        } finally {
            setLoading(false)
        }
    }

    suspend fun execute(block: suspend () -> Any?) {
        setLoading(true)
        try {
            block()?.let { sendEvent(it) }
        } finally {
            setLoading(false)
        }
    }

    fun onPurchaseStatusChanged(status: PurchaseEvent) {
        // Only a paid purchase of the shown promo's product is redeemed.
        if (status !is PurchaseSuccess || currentState().promo.productId !in status.purchase.value.products) return
        viewModelScope.launch {
            execute { deps.redeemPromo(currentState().promo, status); BlockAdsState }
        }
    }
}
