/*
 * Loads the general challenges, keeps them in `challenges` and publishes them through `state` with
 * a count of unclaimed ones. `load` starts `loadRewards` once in the injected scope, and `refresh`
 * runs it on each call. `loadRewards` fetches on the IO dispatcher, stores and publishes the list,
 * then recomputes the unclaimed flag. `claimReward` takes a reward through the repository and
 * credits Money to the user. It then merges the returned progress into the matching challenge by
 * domain and republishes. Every change to `challenges` is followed by
 * `refreshUnclaimedRewardsFlag`, so `state` and the preference stay in step.
 */
package app.coroutines

import androidx.core.content.edit
import app.auction.sync.AppEnvironment
import app.auction.sync.UserRepository
import app.challenge.GeneralChallengeItem
import app.challenge.UserStatus
import app.challenges.ServiceLogCallback
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.game.GlobalDomain
import app.dispatch.AppGateway
import app.event.DomainAmountAction
import app.prefs.PrefsProvider
import app.trading.ServerClock
import billing2.Logger2
import auth.AuthRepository
import io.grpc.internal.LocalStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RewardsViewModel(
    logger: Logger2,
    private val generalChallengesRepository: LocalStoreRepository,
    private val notificationRepository: AppGateway,
    private val userRepository: UserRepository,
    private val appRepository: AppEnvironment,
    private val feedsRepository: AuthRepository,
    private val coroutineScope: CoroutineScope,
    private val chronosService: ServerClock
) {

    /**
     * Guards `load` only; `refresh` neither reads nor sets it.
     */
    var initialized = false

    /** The general challenges and their unclaimed count (the challenges tab, the home screen and dashboard read it). */
    val state = MutableStateFlow(
        EmpireState(
            hasReward = false,
            count = 0,
            items = emptyList()
        )
    )

    private val logE = ServiceLogCallback(logger, 2)
    private val logA = ServiceLogCallback(logger, 3)

    /**
     * Starts empty, so the flag computed before the first load is false with count 0.
     */
    private var challenges: List<GeneralChallengeItem> = emptyList()

    /**
     * Recomputes from `challenges` alone, so it must run after any change to that list.
     */
    fun refreshUnclaimedRewardsFlag() {

        // Unclaimed means progress reached progressMax but status is not COMPLETED; for example 5
        // of 5 counts, while 4 of 5 does not.
        val isUnclaimedChallenge = challenges.any {
            it.progress >= it.progressMax && it.status != UserStatus.COMPLETED
        }
        val unclaimedChallengesCount = challenges.count {
            it.progress >= it.progressMax && it.status != UserStatus.COMPLETED
        }

        // Only hasReward and count change here; items are left as the caller last set them.
        state.update {
            it.copy(
                hasReward = isUnclaimedChallenge,
                count = unclaimedChallengesCount
            )
        }
        (notificationRepository.primary as PrefsProvider).prefs.edit {
            putBoolean("has_not_received_rewards",
                unclaimedChallengesCount > 0)
        }

    }

    fun load() {
        if (initialized) return // Already loaded once do nothing
        // Set before launching, so a second call made while the first load is still running also
        // returns at once.
        initialized = true

        // Returns before the data arrives; a failure surfaces in `coroutineScope`, not to the
        // caller.
        coroutineScope.launch {
            loadRewards()
        }


    }


    /** The start's reload (AppStartup2's loadUserData): the challenges again, whether or not [load] ran. */
    suspend fun refresh() = loadRewards()

    /** The general challenges from the server, kept and shown, and the unclaimed flag brought up to date. */
    private suspend fun loadRewards() {
        // If the fetch throws, `challenges`, `state` and the flag all keep their previous values.
        challenges = withContext(Dispatchers.IO) { generalChallengesRepository.generalChallenges() }
        state.update { it.copy(items = challenges) }
        refreshUnclaimedRewardsFlag()
    }

    /**
     * `rewardScore` is applied only for MoneyType.Money; `target` identifies the challenge to the
     * repository.
     */
    suspend fun claimReward(rewardScore: Double , currency : MoneyType, target: String): GeneralChallengeItem {
        val item = withContext(Dispatchers.IO) { generalChallengesRepository.takeGeneralChallengeReward(target) }

        // Throws ClassCastException if the repository returns any other type.
        val currentItem = item as GeneralChallengeItem

        // Update currency
        when (currency) {
            MoneyType.Money -> {

                // Passes the reward amount with a new GlobalDomain to the user repository.
                userRepository.hasPositiveCount(
                    DomainAmountAction(
                        domain = GlobalDomain(),
                        amount = rewardScore
                    )
                )

            }

            else -> {
            }
        }
        // Only progress and progressMax are taken from the returned item, and status stays as it
        // was. If the returned item shows 0 of 10, the merged entry drops out of the unclaimed
        // count.
        val updated = challenges.map { old ->
            if (old.domain == currentItem.domain) {
                old.copy(
                    progressMax = currentItem.progressMax,
                    progress = currentItem.progress
                )
            } else old
        }

        challenges = updated

        state.update { it.copy(items = challenges) }

        refreshUnclaimedRewardsFlag()

        return currentItem
    }

}
