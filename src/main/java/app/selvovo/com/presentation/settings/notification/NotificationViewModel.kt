/*
 * Holds the on/off state of six message categories for the notification settings screen. Statuses
 * load in a coroutine started at creation. setCategoryEnabled rewrites one category's entry in the
 * local state through update, which retries the transform if the state changed in the meantime.
 */
package app.selvovo.com.presentation.settings.notification

import U1.UserUseCase
import Y0.BaseViewModel
import Y0.ErrorHandler
import a2.IsPremiumUserUseCase
import androidx.lifecycle.viewModelScope
import e5.NotificationState
import F1.MessageCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotificationViewModel(
    private val getMessageCategoryStatusesUseCase: IsPremiumUserUseCase,
    private val toggleUserCategoryStatusUseCase: UserUseCase,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    // -1 marks a category whose status is not loaded yet
    private val mutableState = MutableStateFlow(
        NotificationState(
            listOf(
                Pair(MessageCategory.TRADE_CATEGORY, -1),
                Pair(MessageCategory.BONUS_CATEGORY, -1),
                Pair(MessageCategory.GENERAL_CATEGORY, -1),
                Pair(MessageCategory.TOURNAMENT_CATEGORY, -1),
                Pair(MessageCategory.MARKET_CATEGORY, -1),
                Pair(MessageCategory.INVEST_EMPIRE_CATEGORY, -1)
            ),
            false,
            false
        )
    )
    val state: StateFlow<NotificationState> = mutableState

    init {
        viewModelScope.launch { loadCategoriesCoroutine() }
    }

    /**
     * Only pairs whose category matches are changed; for example,
     * setCategoryEnabled(BONUS_CATEGORY, false) turns (BONUS_CATEGORY, -1) into (BONUS_CATEGORY,
     * 0). A category not in the list leaves it unchanged.
     */
    fun setCategoryEnabled(category: MessageCategory, isEnabled: Boolean) = mutableState.update { state ->
        state.copy(categories = state.categories.map { item ->
            if (item.first == category) {
                // 1 means enabled and 0 disabled, alongside -1 for not loaded.
                Pair(item.first, if (isEnabled) 1 else 0)
            } else {
                item
            }
        })
    }
}
