/*
 * Holds the premium screen's price state and a one-shot event stream. On creation it loads the
 * active premium once and publishes its price and date, or two nulls if there is none.
 */
package app.presentation.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import ui.BaseViewModel
import usecase.GetActivePremiumUseCase

class PremiumInfoViewModel(
    private val logger: Logger,
    private val getActivePremiumUseCase: GetActivePremiumUseCase
) : BaseViewModel() {
    val state = MutableStateFlow(PriceState(null, null))
    private val _events = Channel<PremiumInfoEvent>()

    /**
     * receiveAsFlow hands each event to only one collector, and it is consumed once received.
     */
    val events = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            val premium = getActivePremiumUseCase()
            state.value = PriceState(premium?.price, premium?.date)
        }
    }
}
