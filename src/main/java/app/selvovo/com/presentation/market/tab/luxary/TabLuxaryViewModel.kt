/*
 * Keeps a list of luxury market categories in step with market events, and passes the user's
 * select and unselect actions on to the user items source. The init block starts two coroutines in
 * viewModelScope. One collects market events, rewrites the cached categories when an item changes
 * and republishes them through state. The other drains itemsChannel and turns each ItemAction into
 * a select or unselect call.
 */
package app.selvovo.com.presentation.market.tab.luxary

import adapter.MarketListItem
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.market.MarketItem
import base.BaseViewModel
import ui.ErrorHandler
import event.MarketEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import usecase.MarketEventsUseCase
import usecase.MarketItemsUseCase
import usecase.UserItemsUseCase

class TabLuxaryViewModel(
    itemsSource: MarketEventsUseCase,
    private val errorHandler: ErrorHandler,

    private val marketSource: MarketItemsUseCase,
    private val userSource: UserItemsUseCase
) : BaseViewModel() {

    /**
     * Conflated, so if several actions are sent before the consumer runs, only the latest is kept
     * and the earlier ones are dropped.
     */
    val itemsChannel = Channel<Action>(Channel.CONFLATED)

    private var luxuryItems: List<MarketListItem.Category> = emptyList()

    val state = MutableStateFlow(State())

    init {
        viewModelScope.launch {
            itemsSource.observe().collect { items ->
                if (items is MarketEvent.ItemChanged) {
                    // The changed item replaces its old copy in every category, with a reset status
                    luxuryItems = luxuryItems.map {
                        it.copy(
                            items = it.items.map {
                                // Items are matched by id, and every other item keeps its existing
                                // instance.
                                if (it.id == items.item.id) {
                                    items.item.copy(status = MarketItem.Status("", false))
                                } else {
                                    it
                                }
                            }
                        )
                    }

                    state.update {
                        // This is a positional copy: loading becomes false and the rebuilt
                        // categories are published.
                        it.copy(false, luxuryItems)
                    }
                }
            }
        }
        viewModelScope.launch {
            itemsChannel.consumeEach { event ->
                when (event) {
                    is Action.ItemAction -> {
                        if (event.selected) {
                            userSource.selectItem(event.item)
                        } else {
                            userSource.unselectItem(event.item)
                        }
                    }
                }
            }
        }
    }

    data class State(
        val loading: Boolean = true,
        val luxuryItems: List<MarketListItem.Category> = emptyList()
    )

    sealed class Action {
        class ItemAction(val item: MarketItem, val selected: Boolean): Action()
    }
}
