package app.lobby

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsReporter
import app.analytics2.ProfileAttribute
import app.clicks.SimpleLobbyAction
import app.event.ChangeAction
import app.event.CountTypeAction
import app.event.StatePair
import app.selvovo.game.AppBalance
import app.selvovo.game.User
import logging.LogHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Writes the values of one source flow, chosen by type, into the view model's state.
class StateCollector(val viewModel: LobbyViewModel, val type: Int) : FlowCollector<Any> {

    /**
     * The type fixes what value must be; a value of another class throws ClassCastException at the
     * cast.
     */
    override suspend fun emit(value: Any) {
        when (type) {
            0 -> viewModel.balanceFlow.update {
                // BalanceState.copy's mask keeps each field whose bit is set (1 free, 2 current,
                // 4 invested, 8 loading, 16 margin, 32 critical margin, 64 loadCoins, 128 coins, 256 exp).
                BalanceState.copy(it, 0.0, 0.0, 0.0, value as Boolean, 0f, 0, 0, 0L, 503)
            }

            1 -> processUpdate(value as User)

            2 -> {
                value as ChangeAction

                if (value == StatePair.second) {
                    // The promo list is read before launching, so the coroutine runs only the
                    // items present at this emission.
                    val actions = viewModel.promosFlow.value.items.filterNot { it is SimpleLobbyAction }
                    // Launched in viewModelScope, so emit returns without waiting for the actions
                    // to run.
                    viewModel.viewModelScope.launch {
                        actions.forEach { viewModel.execute(action = it, isExternal = true) }
                    }
                } else if (value == StatePair.first) {
                    LogHolder.logger.g()
                    viewModel.updateOffset(viewModel.offset - 1)
                    // Runs after the offset change, so any read of offset here sees the
                    // decremented value.
                    viewModel.buildActions()
                } else if (value is CountTypeAction && value.isEnabled) {
                    viewModel.viewModelScope.launch {
                        viewModel.syncTelegramAndTime()
                    }
                }
            }

            3 -> viewModel.balanceFlow.update {
                // A balance update always clears loading; only a later type 0 value sets it again.
                BalanceState.copy(it, (value as AppBalance).availableBalance,
                    value.liveBalance,
                    value.invested,
                    false,
                    value.marginLevel, 0, 0, 0L, 480)
            }

            4 -> viewModel.uiState.update {
                it.copy(hasUnreadMessages = value as Boolean)
            }

            5 -> viewModel.balanceFlow.update {
                BalanceState.copy(it, 0.0, 0.0, 0.0, false, 0f, 0, 0, value as Long, 255)
            }

            else -> viewModel.balanceFlow.update {
                // Any type outside 0 to 5, including negatives, lands here and must carry a
                // Double (the coins balance); loadCoins is cleared with it.
                BalanceState.copy(it, 0.0, 0.0, 0.0, false, 0f, 0, (value as Double).toInt(), 0L, 319)
            }
        }
    }

    suspend fun processUpdate(user: User) {
        // UI state is written before analytics, and every user update clears userLoading.
        val canReg = !viewModel.deps.checkUserAuthUseCase.isAnonymousUser()
        viewModel.uiState.update { state ->
            state.copy(photoUrl = user.info.photoUrl,
                canReg = canReg,
                isPremium = user.info.hasPremium,
                customization = user.customization,
                userLoading = false)
        }

        if (user.info.hasPremium) {
            AnalyticsReporter.setProperty(ProfileAttribute(11, true))
        }

        // The verified-account and nickname events of every user are lost (analytics AnalyticsEvents).

        // Only premium users trigger an actions rebuild.
        if (user.info.hasPremium) {
            viewModel.buildActions()
        }
    }
}
