package app.navigation

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.grpc.tracing.traceAndRetryGRPC
import app.interop.ExperienceResponse
import app.model.OwnerId
import app.model.StatisticsMethods
import app.rpc2.TournamentClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AppDataCoordinator's experience list (role 23, `K`) runs this on the IO dispatcher: the experience rows of the
 * players [ids] names (the statistics service's UserExperience, one call each; an unrated player
 * has none), each at the level its experience reaches in the coordinator's level thresholds. Kind
 * 28 is the only one the build passes.
 */
class ListRequestBlock(
    private val coordinator: AppDataCoordinator,
    private val ids: List<*>,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val client = coordinator.c as TournamentClient
        val profiles = ids.flatMap { id ->
            val request = OwnerId.newBuilder().apply { setOwnerId(id as String) }.build() as OwnerId
            traceAndRetryGRPC(StatisticsMethods.getUserExperienceMethod()) { client.stub.userExperience(request) }.itemsList
        }
        if (profiles.isEmpty()) return ExperienceResponse(emptyList())
        val levels = coordinator.I()
        return ExperienceResponse(profiles.map { profile ->
            val amount = profile.experienceInfo.amount
            val experience = amount.toDoubleOrNull() ?: 0.0
            // The highest level whose threshold the experience has reached (0 below the first).
            val level = levels.filter { it.experience <= experience }.maxOfOrNull { it.number } ?: 0
            ExperienceResponse.Row(profile.userInfo.id, level, profile.leaderboardStats.position, amount)
        })
    }
}
