/*
 * Holds the state of a screen for a completed market item, starting from an item passed in saved
 * state and filling in the display name, photo and customization list from a stream of profile
 * data. The init block collects that stream in viewModelScope, records user properties for each
 * emission and merges the profile fields into state. The activate click reads the current state
 * and sends one of two one-off events to the UI.
 */
package app.selvovo.com.presentation.market.complite

import analytics.AnalyticsService
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.market.MarketItem
import base.BaseViewModel
import ui.ErrorHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.data.MarketRepository
import profile.ProfileSource
import status.MarketItemStatus
import tracking.EventTracker
import wm.a_2

class BuyCompliteMarketItemViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: MarketRepository,
    private val errorHandler: ErrorHandler,
    private val analytics: AnalyticsService,
    private val marketItemSource: ProfileSource
) : BaseViewModel() {

    companion object

    data class State(
        val item: MarketItem,
        val displayName: String,
        val photoUrl: String,
        val customization: List<MarketItem>,
        val isActivated: Boolean,
        val isActivateItem: Boolean
    )

    sealed class UiEvent {
        object ShowLoadingEvent : UiEvent()

        object ActivatedEvent : UiEvent()
        object PurchaseEvent : UiEvent()
        object InactiveEvent : UiEvent()
    }

    /**
     * The item is read from the "item" key and must be present, or the double-bang throws when the
     * view model is built. isActivated is set once here from the item's status and is not
     * recomputed when profile data arrives.
     */
    val state = MutableStateFlow(
        State(
            savedStateHandle.get<MarketItem>("item")!!,
            "",
            "",
            listOf(),
            MarketItemStatus.activeStatuses.contains(
                savedStateHandle.get<MarketItem>("item")!!.info.status
            ),
            false
        )
    )

    /**
     * A conflated channel keeps only the latest unread event, so a newer send replaces an older
     * one the UI has not yet received. trySend never suspends.
     */
    val events = Channel<UiEvent>(Channel.CONFLATED)

    init {
        viewModelScope.launch {
            marketItemSource.observeProfile()
                .catch {
                    errorHandler.handle(it)
                }
                .collect {
                    val item = it.user
                    val customization = it.customization

                    EventTracker.track(
                        EventTracker.Event.UserProperties(item.id)
                    )

                    val days =
                        (System.currentTimeMillis() - item.createdAt.time) / (1000 * 60 * 60 * 24)

                    // Only the profile fields change here. The item and both activation flags keep
                    // the values set at construction.
                    state.update {
                        it.copy(
                            displayName = item.displayName,
                            photoUrl = item.photoUrl,
                            customization = customization
                        )
                    }
                }
        }
    }

    fun onActivateClick() {
        a_2.k("BuyCompliteMarketItemViewModel")
        a_2.a(state.value.item.toString())

        // The event depends on the flag fixed at construction. For example, an item whose status
        // is in activeStatuses yields ActivatedEvent.
        if (state.value.isActivated) {
            events.trySend(UiEvent.ActivatedEvent)
        } else {
            events.trySend(UiEvent.InactiveEvent)
        }
    }
}
