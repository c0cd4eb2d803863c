package app.domain.user

import app.auction.sync.UserRepository
import app.selvovo.game.UserInfo
import kotlinx.coroutines.flow.first

/** The signed-in player's info: the first user that the user repository's stored-user flow gives. */
class GetCurrentUserInfoUseCase(private val userRepository: UserRepository) {
    suspend operator fun invoke(): UserInfo = userRepository.createBackend().first()
}
