/*
 * Backs the screen shown after a deal is created: the deal from saved state seeds uiState with no
 * special offer and zero time remaining. Premium status from the premium flow is mirrored into
 * isPremium. Construction launches the premium discount and settings use cases, and checkSkipTime
 * launches the skip-time special offers check on demand. navChannel is conflated, so only the
 * latest navigation event waits for a collector.
 */
package app.selvovo.com.presentation.deals.created

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.domain.models.Domain
import base.BaseViewModel
import dealcreated.DealCreatedState
import dealusecases.SharedUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.CustomDomain
import app.selvovo.game.DefaultDomain
import offers.CheckSkipTimeSpecialOffersUseCase
import premium.IsPremiumUseCase
import usecases.GetSettingsUseCase

class DealCreatedViewModel(
    savedStateHandle: SavedStateHandle,
    val getSettingsUseCase: GetSettingsUseCase,
    isPremiumUseCase: IsPremiumUseCase,
    val getPremiumDiscountUseCase: SharedUseCase,
    val checkSkipTimeSpecialOffersUseCase: CheckSkipTimeSpecialOffersUseCase
) : BaseViewModel() {

    var isPremium: Boolean = false
    val navChannel: Channel<DealCreatedNav>
    val navEvents: kotlinx.coroutines.flow.Flow<DealCreatedNav>
    val uiState: MutableStateFlow<DealCreatedState>

    init {
        // Each !! throws NullPointerException, here if "deal_item" is missing and below if
        // Domain.fromName returns null for the deal's resourceName.
        val dealItem: DealItem = savedStateHandle["deal_item"]!!
        val domain = Domain.fromName(dealItem.resourceName)!!
        // Both branches give ALL; as an expression with no else, this when treats DefaultDomain
        // and CustomDomain as the only cases.
        val filter = when (domain) {
            is DefaultDomain -> DealsFilter.ALL

            is CustomDomain -> DealsFilter.ALL
        }
        navChannel = Channel(Channel.CONFLATED)
        navEvents = navChannel.receiveAsFlow()
        uiState = MutableStateFlow(
            DealCreatedState(
                deal = dealItem,
                isSpecialOffer = false,
                timeRemaining = 0
            )
        )

        // isPremium stays false until the first emission, and collection lasts as long as
        // viewModelScope.
        isPremiumUseCase.repository.premiumFlow()
            .onEach { premium ->
                isPremium = premium
            }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            getPremiumDiscountUseCase()
        }
        viewModelScope.launch {
            getSettingsUseCase()
        }
    }

    fun checkSkipTime() {
        viewModelScope.launch {
            checkSkipTimeSpecialOffersUseCase()
        }
    }

    companion object
}
