/*
 * Tracks whether the user has an active premium subscription for the premium info screen. On
 * creation one coroutine calls the active-premium use case and sets isPremium to true when it
 * returns a value and to false when it returns null; until then isPremium and period stay null.
 */
package app.selvovo.com.presentation.settings.premium.info

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import premiuminfoscreen.InfoState
import subscription.SubscriptionUseCase

class PremiumInfoViewModel(
    private val logger: Logger,
    private val getActivePremiumUseCase: SubscriptionUseCase
) : BaseViewModel() {

    private val infoState = MutableStateFlow(InfoState(isPremium = null, period = null))

    private val infoEvents = Channel<InfoEvent>()
    private val infoEventFlow = infoEvents.receiveAsFlow()

    init {
        viewModelScope.launch {
            val activePremium = getActivePremiumUseCase()
            infoState.update { it.copy(isPremium = activePremium != null) }
        }
    }
}
