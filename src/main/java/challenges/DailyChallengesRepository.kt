package challenges

import app.challenge.DailyChallengesStatus
import app.challenge.GoalDomain
import app.challenges.ChartAction
import app.selvovo.com.domain.models.MoneyType
import io.grpc.internal.LocalStoreRepository
import app.challenges.ClaimAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import progress.ChallengeProgress

/**
 * The daily challenges' progress that the player's actions add (DealsService: a deal opened on a
 * pair, a tournament deal, a profitable deal and its profit): the amount reached per goal.
 */
class DailyChallengesRepository(private val gateway: LocalStoreRepository) {
    private val reached = MutableStateFlow<Map<GoalDomain, Long>>(emptyMap())

    /** The amount reached per goal so far. */
    val progress: StateFlow<Map<GoalDomain, Long>> = reached.asStateFlow()

    private val state = MutableStateFlow(app.challenges.State(null, false, false, false, 0L))

    /** The daily challenges' state (the challenges host counts their done ones, the daily page lists them): the last status fetched. */
    val stateFlow: StateFlow<app.challenges.State> = state.asStateFlow()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val events = MutableSharedFlow<ChartAction>(extraBufferCapacity = 1)

    /** The answers to taking the chest or a challenge's reward (ListAction, ClaimAction): a taken reward's ClaimAction. */
    val eventFlow: Flow<ChartAction> = events

    /** Taking the day's chest (ChallengesMethods.TakeChest): not served by the game-server stand-in, so nothing is taken. */
    fun takeChest() {}

    /**
     * Taking the reward of the player's challenge [userId] (ChallengesMethods.TakeReward), as the chest screen's take: once
     * taken, the status is fetched again and a ClaimAction of challenge [id] follows; a failed take changes nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun takeReward(userId: String, bonusType: MoneyType, bonus: Int, id: String) {
        scope.launch {
            runCatching {
                gateway.takeDailyChallengeReward(userId)
                refresh()
            }.onSuccess { state.value.status?.let { events.emit(ClaimAction(it, bonusType, id)) } }
        }
    }

    /** Replacing the player's challenge [id] by another (ChallengesMethods.Replace, [free] after a video); the status is fetched again. */
    suspend fun replace(id: String, free: Boolean) {
        withContext(Dispatchers.IO) { gateway.replaceDailyChallenge(id, free) }
        refresh()
    }

    /** The start's reload (AppStartup2's loadUserData) and the daily page's: the status fetched is kept. */
    suspend fun refresh() {
        val status = loadChests()
        state.update { it.copy(status = status) }
    }

    /** The daily challenges' status (DailyChallengesInteractor's fetch): the server's ChallengesMethods.Status. */
    suspend fun loadChests(): DailyChallengesStatus = withContext(Dispatchers.IO) { gateway.dailyChallenges() }

    fun addProgress(progress: ChallengeProgress) {
        reached.update { it + (progress.goal to (it[progress.goal] ?: 0L) + progress.amount) }
    }
}
