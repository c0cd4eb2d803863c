/*
 * Feeds the challenges host header with the profile balance and coins, whether a daily bonus is
 * current, and counts of finished daily and completed general challenges. Each value comes from
 * its own flow collected in viewModelScope and merged into HostChallengesState with copy, so
 * emissions may arrive in any order without overwriting one another. Bonuses load once at start
 * and again on every deps.events.updates emission. Coin and money taps only post a marketplace
 * navigation action.
 */
package app.selvovo.com.presentation.home.dailychallenges.host

import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import base.BaseViewModel
import bonuses.DailyBonusStatus
import hostchallenges.HostChallengesAction
import hostchallenges.HostChallengesState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import providers.HostChallengesDeps
import tasks.TaskStatus

class HostChallengesViewModel(
    val deps: HostChallengesDeps,
) : BaseViewModel<HostChallengesState>(HostChallengesState(false, 0.0, 0.0, 0, 0)) {

    private val initialized = AtomicBoolean(false)

    init {
        deps.profile.profileState.asStateFlow()
            .onEach { profile ->
                updateState { state ->
                    state.copy(
                        balance = profile.balance,
                        coins = profile.coins
                    )
                }
            }
            .launchIn(viewModelScope)

        deps.events.updates
            .onEach { deps.bonuses.load() }
            .launchIn(viewModelScope)

        // load runs before subscribing, but a StateFlow hands its current value to a new
        // collector, so a result that is already present is still seen.
        deps.bonuses.load()
        deps.bonuses.items.asStateFlow()
            .onEach { items ->
                updateState { state ->
                    state.copy(
                        hasBonus = items.any { it.status == DailyBonusStatus.CURRENT }
                    )
                }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            deps.generalChallenges.load()
        }

        deps.dailyChallenges.tasks
            .onEach { tasks ->
                updateState { state ->
                    state.copy(
                        dailyCount = tasks.count { it.done }
                    )
                }
            }
            .launchIn(viewModelScope)

        deps.generalChallenges.items.asStateFlow()
            .onEach { items ->
                updateState { state ->
                    state.copy(
                        generalCount = items.count { it.status == TaskStatus.COMPLETED }
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun handleAction(action: HostChallengesAction) {
        when (action) {
            HostChallengesAction.CoinsTapped -> {
                postAction(HostChallengesAction.ScreenContract.OpenMarketplace(MarketplaceSection.Coins))
            }

            HostChallengesAction.MoneyTapped -> {
                postAction(HostChallengesAction.ScreenContract.OpenMarketplace(MarketplaceSection.Money))
            }
        }
    }
}
