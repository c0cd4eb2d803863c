/*
 * Keeps screen state for a list of market items of one customization type, read from saved state,
 * plus a conflated event channel.
 */
package app.selvovo.com.presentation.customization.list

import androidx.lifecycle.SavedStateHandle
import app.selvovo.com.domain.models.market.MarketItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import models.Customization
import repositories.MarketRepository
import viewmodels.BaseViewModel

class CustomizationListViewModel(
  savedStateHandle: SavedStateHandle,
  private val marketItems: MarketRepository,
  private val buyRequest: MarketRepository,
): BaseViewModel() {

  /**
   * Before any load, the defaults give an empty list with loading set to true.
   */
  data class State(
    val list: List<MarketItem> = emptyList(),
    val loading: Boolean = true,
    val hideCustomizationInfoEmotions: Boolean = true,
  )

  companion object

  /**
   * Throws if the "type" argument is missing from saved state.
   */
  private val type = savedStateHandle.get<Customization.Type>("type")!!
  private val _state = MutableStateFlow(State())
  // One-shot events; only the latest undelivered one is kept
  private val _events = Channel<Any>(Channel.CONFLATED)
}
