package profile

import app.auction.sync.UserRepository
import app.domain.user.GetCurrentUserInfoUseCase

/**
 * Lost (ApplyIndicatorsCoroutine's kind 26 names it beside the error handler): renames the signed-in player through
 * the user repository's profile update, which sends the player's other fields as they are stored.
 */
class ChangeNameUseCase(private val userRepository: UserRepository) {
    suspend operator fun invoke(name: String) {
        val user = GetCurrentUserInfoUseCase(userRepository)()
        userRepository.updateUserProfile(name, user.email, user.photoUrl, user.country)
    }
}
