package app.account

import app.auction.sync.UserRepository

/**
 * Lost: the user repository's session use cases that AppStartup2 takes (is the player signed in,
 * must they sign in again, tell the server they logged in); each reads [userRepository].
 */
class UserSessionUseCase(val userRepository: UserRepository)
