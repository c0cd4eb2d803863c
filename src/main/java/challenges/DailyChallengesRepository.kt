package challenges

import app.challenge.DailyChallengesStatus
import app.challenge.GoalDomain
import app.challenges.ChartAction
import app.selvovo.com.domain.models.MoneyType
import io.grpc.internal.o_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import progress.ChallengeProgress

/**
 * The daily challenges' progress that the player's actions add (DealsService: a deal opened on a
 * pair, a tournament deal, a profitable deal and its profit): the amount reached per goal.
 */
class DailyChallengesRepository(private val gateway: o_2) {
    private val reached = MutableStateFlow<Map<GoalDomain, Long>>(emptyMap())

    /** The amount reached per goal so far. */
    val progress: StateFlow<Map<GoalDomain, Long>> = reached.asStateFlow()

    private val state = MutableStateFlow(app.challenges.State(null, false, false, false, 0L))

    /** The daily challenges' state (the challenges host counts their done ones, the daily page lists them): the last status fetched. */
    val stateFlow: StateFlow<app.challenges.State> = state.asStateFlow()

    /** The answers to taking the chest or a challenge's reward (ListAction, ClaimAction): neither call is served, so none come. */
    val eventFlow: Flow<ChartAction> = emptyFlow()

    /** Taking the day's chest (ChallengesMethods.TakeChest): not served by the game-server stand-in, so nothing is taken. */
    fun takeChest() {}

    /** Taking a challenge's reward (ChallengesMethods.TakeReward): not served either, so nothing is taken. */
    @Suppress("UNUSED_PARAMETER")
    fun takeReward(userId: String, bonusType: MoneyType, bonus: Int, id: String) {}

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
