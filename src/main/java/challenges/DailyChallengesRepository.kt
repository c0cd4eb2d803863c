package challenges

import app.challenge.DailyChallengesProgress
import app.challenge.DailyChallengesStatus
import app.challenge.GoalDomain
import app.challenges.ChartAction
import app.selvovo.com.domain.models.MoneyType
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
class DailyChallengesRepository {
    private val reached = MutableStateFlow<Map<GoalDomain, Long>>(emptyMap())

    /** The amount reached per goal so far. */
    val progress: StateFlow<Map<GoalDomain, Long>> = reached.asStateFlow()

    /**
     * The daily challenges' state, as the challenges host counts their done ones: their list is not served
     * (see [loadChests]), so it holds no status.
     */
    val stateFlow: StateFlow<app.challenges.State> = MutableStateFlow(app.challenges.State(null, false, false, false, 0L))

    /** The answers to taking the chest or a challenge's reward (ListAction, ClaimAction): neither is served, so none come. */
    val eventFlow: Flow<ChartAction> = emptyFlow()

    /** Taking the day's chest (ChallengesMethods.TakeChest): not served by the game-server stand-in, so nothing is taken. */
    fun takeChest() {}

    /** Taking a challenge's reward (ChallengesMethods.TakeReward): not served either (no challenge is listed to claim). */
    @Suppress("UNUSED_PARAMETER")
    fun takeReward(userId: String, bonusType: MoneyType, bonus: Int, id: String) {}

    /** The start's reload (AppStartup2's loadUserData): the progress is kept on the device only, so nothing is fetched. */
    suspend fun refresh() {}

    /**
     * The daily challenges' status (DailyChallengesInteractor's fetch): their list comes from the server's
     * ChallengesMethods.Status, which neither this version's clients nor the game-server stand-in serve, so
     * none is listed.
     */
    suspend fun loadChests(): DailyChallengesStatus = DailyChallengesStatus(DailyChallengesProgress(0, 0, 0), emptyList())

    fun addProgress(progress: ChallengeProgress) {
        reached.update { it + (progress.goal to (it[progress.goal] ?: 0L) + progress.amount) }
    }
}
