package user

import app.auction.sync.UserRepository
import auth.AuthRepository
import loader.ProfileLoader

/** The user stats use case over the profile, auth and user repositories (createUserStatsState). */
class UserStatsUseCase(
    val profileRepository: ProfileLoader,
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
)
