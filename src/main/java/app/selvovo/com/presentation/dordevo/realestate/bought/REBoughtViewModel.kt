/*
 * Tracks whether real estates were already bought and turns a buy request into a Purchased or
 * NotPurchased effect. On creation it sets loading, fetches the purchased flag from the federation
 * repository, and then clears loading. After that, handleAction calls buyRealEstates and picks the
 * effect from its Boolean result.
 */
package app.selvovo.com.presentation.dordevo.realestate.bought

import Y0.BaseViewModel
import androidx.lifecycle.viewModelScope
import f9.RealEstateBoughtDeps
import kotlinx.coroutines.launch
import s4.REBoughtAction
import s4.REBoughtBuyAction
import s4.REBoughtEffect
import s4.REBoughtEffects
import s4.REBoughtState

class REBoughtViewModel(
    val deps: RealEstateBoughtDeps
) : BaseViewModel<REBoughtState, REBoughtAction, REBoughtEffect>(
    initialState = REBoughtState(false)
) {

    /**
     * Filled in by the init coroutine from hasBoughtRealEstates; it stays false until that call
     * returns.
     */
    var purchased = false

    init {
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            purchased = deps.federationRepository.hasBoughtRealEstates()
            updateState { it.copy(loading = false) }
        }
    }

    fun handleAction() {
        val action = REBoughtBuyAction.NotPurchased
        // A call that arrives while the purchased flag is still loading is dropped, not queued.
        if (currentState.loading) return
        when (action) {
            REBoughtBuyAction.Default -> when (purchased) {
                true -> emitEffect(REBoughtEffects.Purchased)
                false -> emitEffect(REBoughtEffects.NotPurchased)
            }

            REBoughtBuyAction.NotPurchased -> viewModelScope.launch {
                val bought = deps.federationRepository.buyRealEstates()
                emitEffect(
                    when (bought) {
                        true -> REBoughtEffects.Purchased
                        false -> REBoughtEffects.NotPurchased
                    }
                )
            }
        }
    }
}
