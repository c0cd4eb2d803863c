package app.domain.user

import app.auction.sync.UserRepository
import app.selvovo.game.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The signed-in player's info: the first user that the user repository's stored-user flow gives. */
class GetCurrentUserInfoUseCase(private val userRepository: UserRepository) {
    suspend operator fun invoke(): UserInfo = userRepository.createBackend().first()

    /** The signed-in player's info now and on each change (the home tab's getUserUseCase). */
    fun observe(): Flow<UserInfo> = userRepository.createBackend()
}
