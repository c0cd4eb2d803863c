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
 * Starts with every category at -1 and loading, changing and widgetEnabled false until real data
 * arrives.
 */
class NotificationSettingsViewModel(
    private val getMessageCategoryStatusesUseCase: CategoryStatusUseCase,
    private val toggleUserCategoryStatusUseCase: CategoryStatusUseCase,
    observeWidgetNotificationParamsUseCase: ObserveWidgetNotificationParamsUseCase,
    private val updateWidgetNotificationParamsUseCase: UpdateWidgetNotificationParamsUseCase,
    private val errorHandler: ErrorHandler,
) : StateViewModel<State>(
    // every category starts with status -1 until the real statuses are loaded
    initialState = State(
        listOf(
            Category.TRADE_CATEGORY to -1,
            Category.TOURNAMENT_CATEGORY to -1,
            Category.MARKET_CATEGORY to -1,
            Category.INVEST_EMPIRE_CATEGORY to -1
        ),
        false,
        false,
        false
    )
) {

    init {
        viewModelScope.launch {
            // The loaded statuses replace the -1 placeholder list.
            val items = getMessageCategoryStatusesUseCase()
            updateState { copy(items = items) }
        }
        // Each emission clears both loading and changing, so a pending widget enable ends only
        // when new params arrive.
        observeWidgetNotificationParamsUseCase()
            .onEach { params ->
                updateState {
                    copy(
                        loading = false,
                        changing = false,
                        widgetEnabled = params.widgetEnabled
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun onAction(action: ViewAction) {
        when (action) {
            is ToggleElement -> {
                val category = action.category
                // Taps are ignored while a toggle request is marked as running.
                if (publicState.value.loading) return
                viewModelScope.launch {
                    updateState { copy(loading = true) }
                    withContext(Dispatchers.Default) {
                        // Only status 1 counts as enabled; -1, any other value or a missing
                        // category counts as disabled.
                        val enabled = publicState.value.items
                            .firstOrNull { it.first == category }
                            ?.second == 1
                        // The item flips before the request, so the screen changes at once.
                        updateState {
                            changeItemValue(category, !enabled)
                        }
                        runCatching {
                            toggleUserCategoryStatusUseCase(category)
                        }.onFailure {
                            // Both outcomes clear loading so the next toggle is accepted.
                            errorHandler.logError(null, it)
                            updateState { copy(loading = false) }
                        }.onSuccess {
                            updateState { copy(loading = false) }
                        }
                    }
                }
            }

            LoadAction -> {
                // An already enabled widget sends ReBoughtEvents rather than asking to enable it
                // again.
                if (publicState.value.widgetEnabled) {
                    sendEvent(ReBoughtEvents)
                } else {
                    AnalyticsReporter.reportEvent(WidgetEvent.ENABLE_REQUESTED)
                    // changing stays true until the observed params emit.
                    updateState { copy(changing = true) }
                    viewModelScope.launch {
                        updateWidgetNotificationParamsUseCase()
                    }
                }
            }
        }
    }
}
