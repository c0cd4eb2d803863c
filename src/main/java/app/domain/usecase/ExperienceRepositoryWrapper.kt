/*
 * Takes the latest experience state from the coordinator to award experience, and reads the stored
 * experience of one user or of the signed-in user.
 */
package app.domain.usecase

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.auth.flow.AuthRepository
import app.auth.FirebaseAuthHelper
import kotlinx.coroutines.flow.first
import level.UserLevelInfo

/**
 * Обертка для ExperienceRepository с бизнес-логикой
 */
class ExperienceRepositoryWrapper(
    authRepository: AuthRepository,
    val experienceRepository: AppDataCoordinator,
) {
    // Начисление опыта
    suspend fun awardExperience(amount: Int) {
        // Suspends until P() emits, then casts the first value; anything other than UserLevelInfo
        // throws ClassCastException.
        val currentLevelInfo = experienceRepository.P().first() as UserLevelInfo
        experienceRepository.R(
            currentLevelInfo.currentLevel,
            amount,
        )
    }
    /**
     * A null castId falls back to the signed-in user's id, and `!!` throws if nobody is signed in;
     * the result is null when K returns an empty list.
     */
    suspend fun findFirstExperience(castId: String?): Long? = experienceRepository.K(listOf(castId ?: FirebaseAuthHelper.currentUserId()!!)).firstOrNull()?.experience
}
