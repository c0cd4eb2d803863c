/*
 * Drives the notification settings screen: it loads each category's switch state, keeps the widget
 * flag in step with the observed widget params, and handles two actions. A toggle flips one
 * category at once and reverts it if the use case fails, and loading blocks further toggles until
 * that call ends. LOAD either sends ReBoughtEvents when the widget is already on, or reports an
 * analytics event and requests the widget update, with changing set meanwhile.
 */
package app.notify

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsReporter
import app.analytics2.WidgetEvent
import app.categories.CategoryStatusUseCase
import ui.ErrorHandler
import app.messages2.Category
import ui.StateViewModel
import app.widget.ObserveWidgetNotificationParamsUseCase
import app.widgetsettings.UpdateWidgetNotificationParamsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts with every category off and loading, changing and isWidgetEnabled false until real data
 * arrives.
 */
class NotificationSettingsViewModel(
    private val getMessageCategoryStatusesUseCase: CategoryStatusUseCase,
    private val toggleUserCategoryStatusUseCase: CategoryStatusUseCase,
    observeWidgetNotificationParamsUseCase: ObserveWidgetNotificationParamsUseCase,
    private val updateWidgetNotificationParamsUseCase: UpdateWidgetNotificationParamsUseCase,
    private val errorHandler: ErrorHandler,
) : StateViewModel<State>(
    // every category starts off until the real statuses are loaded
    initialState = State(
        false,
        false,
        false,
        listOf(
            Category.TRADE_CATEGORY to false,
            Category.TOURNAMENT_CATEGORY to false,
            Category.MARKET_CATEGORY to false,
            Category.INVEST_EMPIRE_CATEGORY to false
        )
    )
) {

    /**
     * Both jobs run in the view model scope, so they are cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            // The loaded statuses replace the placeholder list.
            runCatching { getMessageCategoryStatusesUseCase() }
                .onSuccess { items -> updateState { it.copy(items = items) } }
                .onFailure { errorHandler.logError(null, it) }
        }
        // Each emission clears changing, so a pending widget enable ends only
        // when new params arrive.
        observeWidgetNotificationParamsUseCase()
            .onEach { params ->
                updateState {
                    it.copy(
                        changing = false,
                        isWidgetEnabled = params.isEnabled
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun onAction(action: ActionType) {
        when (action) {
            is ToggleElement -> {
                val category = action.category
                // A toggle that arrives while another is still loading is dropped, not queued.
                if (publicState.value.loading) return
                viewModelScope.launch {
                    updateState { it.copy(loading = true) }
                    // The read, the optimistic flip and the use case call all run on the Default
                    // dispatcher.
                    withContext(Dispatchers.Default) {
                        // A missing category counts as disabled.
                        val enabled = publicState.value.items
                            .firstOrNull { it.first == category }
                            ?.second == true
                        updateState {
                            // The switch flips before the use case returns; for example, a TRADE
                            // row at true shows false at once.
                            it.changeItemValue(category, !enabled)
                        }
                        runCatching {
                            toggleUserCategoryStatusUseCase(category)
                        }.onFailure {
                            errorHandler.logError(null, it)
                            // The row goes back to its earlier value, so that TRADE row returns to
                            // true, and loading clears in the same update.
                            updateState { state -> state.changeItemValue(category, enabled).copy(loading = false) }
                        }.onSuccess {
                            // The flipped value stays, and the statuses are not loaded again.
                            updateState { it.copy(loading = false) }
                        }
                    }
                }
            }

            LoadAction.LOAD -> {
                // With the widget already on, only the event is sent and no update is requested.
                if (publicState.value.isWidgetEnabled) {
                    sendEvent(ReBoughtEvents)
                } else {
                    // The analytics event is reported before the update starts, so it is counted
                    // even if the update later fails.
                    AnalyticsReporter.reportEvent(WidgetEvent.INSTANCE)
                    // changing stays true until the observed params emit or the update fails.
                    updateState { it.copy(changing = true) }
                    viewModelScope.launch {
                        runCatching {
                            // Success changes no state here, because the observed params flow
                            // clears changing and sets isWidgetEnabled.
                            updateWidgetNotificationParamsUseCase()
                        }.onFailure {
                            errorHandler.logError(null, it)
                            // Without this reset, a failed update would leave changing true, since
                            // no new params arrive to clear it.
                            updateState { state -> state.copy(changing = false) }
                        }
                    }
                }
            }
        }
    }
}

/** The state with [category]'s switch set to [enabled] (the lost changeItemValue); other rows keep their order. */
private fun State.changeItemValue(category: Category, enabled: Boolean) =
    copy(items = items.map { if (it.first == category) it.first to enabled else it })
