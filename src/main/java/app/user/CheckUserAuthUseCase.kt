package app.user

import app.auction.sync.UserRepository

/** Whether a player is signed in. */
class CheckUserAuthUseCase(private val users: UserRepository) {
    operator fun invoke(): Boolean = users.isSignedIn()
}
